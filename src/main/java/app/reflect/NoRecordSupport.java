/*
 * Reports every class as not a record and throws UnsupportedOperationException from the
 * constructor, component and accessor lookups. Callers must consult isRecord first and skip those
 * lookups when it returns false, as it always does here.
 */
package app.reflect;

import helpers.ItemCallbackBase;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

// Used where the runtime has no record support; only isRecord may be called.
public final class NoRecordSupport extends ItemCallbackBase {
    public NoRecordSupport() {
        super(0);
    }

    @Override
    public final Constructor getRecordConstructor(Class record) {
        throw new UnsupportedOperationException("Records are not supported on this JVM, this method should not be called");
    }

    @Override
    public final boolean isRecord(Class cls) {
        // The argument is ignored, null included.
        return false;
    }

    @Override
    public final String[] getRecordComponents(Class cls) {
        throw new UnsupportedOperationException("Records are not supported on this JVM, this method should not be called");
    }

    @Override
    public final Method getRecordAccessor(Class cls, Field field) {
        throw new UnsupportedOperationException("Records are not supported on this JVM, this method should not be called");
    }

}
