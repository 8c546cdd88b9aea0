/*
 * Holds a boolean that flips the first time it is read, plus an evaluate step that moves a
 * MutableOutcome through two checks against a StateSource. lock is the monitor for getValue and,
 * inside evaluate, the StateSource itself. evaluate therefore works only on instances built with
 * the StateSource constructor; the other constructors store a lock that fails that cast.
 */
package rx.adapters;

import java.util.ArrayList;

import app.device.MutableOutcome;
import app.device.Outcome;
import app.device.StateSource;
import app.device.ValueDelegate;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

public final class BooleanState implements ValueDelegate {
    public final Object lock;
    public boolean done;
    public boolean value;

    public BooleanState() {
        lock = new ArrayList<>();
        done = false;
        value = false;
    }
    /**
     * done keeps its default of false, so the first read still flips the value.
     */
    public BooleanState(boolean value) {
        lock = new Object();
        this.value = value;
    }

    public BooleanState(StateSource source, boolean done, boolean value) {
        lock = source;
        this.done = done;
        this.value = value;
    }

    /**
     * Property-delegate form (`by BooleanState(...)`); the owner is not used.
     */
    public Boolean getValue(Object thisRef, KProperty kotlinClassName) {
        return getValue(kotlinClassName);
    }

    /**
     * Rejects a null property. Otherwise it returns the value as it was before the first read
     * flipped it. For example, built with value false, the first call returns false and every
     * later call returns true.
     */
    public Boolean getValue(KProperty kotlinClassName) {
        Intrinsics.checkNotNullParameter(kotlinClassName, "property");
        boolean returnValue;
        synchronized (lock) {
            returnValue = value;
            if (!done) {
                value = !value;
                done = true;
            }
        }
        return returnValue;
    }

    @Override
    public Outcome evaluate(Outcome outcome) {
        MutableOutcome mutableOutcome;
        if (outcome instanceof MutableOutcome) {
            mutableOutcome = (MutableOutcome) outcome;
        } else {
            mutableOutcome = null;
        }
        if (mutableOutcome == null) {
            mutableOutcome = new MutableOutcome();
        }
        if (mutableOutcome.finished) {
            return mutableOutcome;
        }
        // First pass: the outcome continues only if the value has already been read or the source
        // reports pending; otherwise it is finished here.
        if (!mutableOutcome.firstPassDone) {
            if (done || ((StateSource) lock).isPending()) {
                mutableOutcome.firstPassDone = true;
            } else {
                mutableOutcome.finished = true;
                return mutableOutcome;
            }
        }
        // Second pass, only for a true value: if the source is not ready, the outcome is finished.
        // If it is ready, the pass is marked done so it is skipped on the next call.
        if (value && !mutableOutcome.secondPassDone) {
            StateSource source = (StateSource) lock;
            if (!source.isReady()) {
                mutableOutcome.finished = true;
                return mutableOutcome;
            }
            mutableOutcome.secondPassDone = true;
        }
        return mutableOutcome;
    }
}
