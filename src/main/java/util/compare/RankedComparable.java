/*
 * Abstract Comparable whose compareTo casts the argument to RankedComparable, checks it is not
 * null, and returns ArrayHelper.compare(2, 2) for every pair.
 */
package util.compare;

import runtime.Checks;

import util.ArrayHelper;

public abstract class RankedComparable implements Comparable {
	public final int compareInternal(Object other) {

		Checks.checkNotNullParameter((RankedComparable) other, "other");
		return ArrayHelper.compare(2, 2);
	}

	@Override
    public final int compareTo(Object obj) {
		return compareInternal(obj);
	}
}
