/*
 * Hash-map key built from the value of a SettingsBundle. equals compares only that value, because
 * its other terms compare fixed constants, and hashCode mixes the value with those same constants,
 * so keys with equal values hash alike.
 */
package app.wallet;

import java.util.Arrays;

import key.EqualityKey;
import key.HashKey;
import settings.SettingsBundle;
import util.Equality;

public final class IntegerKey implements EqualityKey, HashKey {
	public final int value;

	@Override
	public boolean equals(Object o) {
		if(o instanceof IntegerKey) {
			IntegerKey other = (IntegerKey)o;
			return Equality.equal(this.value, other.value) && Equality.equal(1, 1) && Equality.equal(null, null) && Equality.equal(Boolean.TRUE, Boolean.TRUE);
		}

		return false;
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(new Object[]{Integer.valueOf(this.value), Integer.valueOf(1), null, Boolean.TRUE});
	}

	public IntegerKey(SettingsBundle settings) {
		this.value = settings.value;
	}
}
