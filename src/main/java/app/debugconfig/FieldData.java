/*
 * Mutable pair of a feature key and the value the debug dialog holds for it. Equality compares
 * keys by reference and values with a null-safe check.
 */
package app.debugconfig;

import app.features.FeatureKey;
import kotlin.jvm.internal.Intrinsics;

public final class FieldData {
    public final FeatureKey field;
    public Object value;

    public FieldData(FeatureKey field, Object value) {
        this.field = field;
        this.value = value;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FieldData)) {
            return false;
        }
        FieldData fieldData = (FieldData) other;
        if (this.field != fieldData.field) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, fieldData.value)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is 31 times the key's hash plus the value's hash, or plus 0 when the value is
        // null; value is mutable, so the hash changes whenever it is reassigned.
        int hashCode = this.field.hashCode() * 31;
        Object obj = this.value;
        return hashCode + (obj == null ? 0 : obj.hashCode());
    }

    public final String toString() {
        return "FieldData(field=" + this.field + ", value=" + this.value + ")";
    }
}
