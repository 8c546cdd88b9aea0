/*
 * Wraps one nullable value as an event with value equality. equals compares the values
 * null-safely, hashCode gives 0 for null and the value's own hash otherwise, and toString prints
 * Optional.of(value).
 */
package rx.adapters;

import kotlin.jvm.internal.Intrinsics;

public final class ClearSessionEvent implements app.event.Event {
    public static final int DEFAULT_HASH = 0;
    public final Object value;

    public ClearSessionEvent(Object value) {
        this.value = value;
    }
    public Object getValue() { return value; }

    @Override
    public boolean equals(Object obj) {
        // instanceof also returns false for a null argument.
        if (!(obj instanceof ClearSessionEvent)) {
            return false;
        }
        Object value = ((ClearSessionEvent) obj).value;
        return Intrinsics.areEqual(this.value, value);
    }

    @Override
    public int hashCode() {
        Object obj = this.value;
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    @Override
    public String toString() {
        return "Optional.of(" + this.value + ")";
    }
}
