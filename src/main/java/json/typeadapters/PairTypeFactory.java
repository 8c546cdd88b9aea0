/*
 * Gson factory that returns its single adapter when the requested raw type is exactly one of two
 * classes, and null otherwise so Gson moves on to other factories. kind changes only the order of
 * the two class names in toString.
 */
package json.typeadapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/** Serves one adapter for either of two raw types. */
public final class PairTypeFactory implements TypeAdapterFactory {
    public final Class primaryType;
    public final TypeAdapter typeAdapter;
    public final Class secondaryType;
    public final int kind;

    public PairTypeFactory(final Class primaryType, final Class secondaryType, final TypeAdapter typeAdapter, final int kind) {
        this.kind = kind;
        this.primaryType = primaryType;
        this.secondaryType = secondaryType;
        this.typeAdapter = typeAdapter;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
        switch (this.kind) {
            default:

            // Raw types are compared by identity, so subclasses do not match. For example, a
            // Calendar/GregorianCalendar factory returns null for any other Calendar subclass.
            final Class<? super T> requestedType = type.getRawType();
            return (requestedType == this.primaryType || requestedType == this.secondaryType) ? typeAdapter : null;

            case 0:

            final Class<? super T> requestedType2 = type.getRawType();
            return (requestedType2 == this.primaryType || requestedType2 == this.secondaryType) ? typeAdapter : null;
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            default:

            return "Factory[type=" + primaryType.getName() + "+" + secondaryType.getName() + ",adapter=" + typeAdapter + "]";

            case 0:

            // Kind 0 prints the second class first. newPairTypeFactory stores the boxed class
            // there, which gives Factory[type=java.lang.Integer+int,adapter=...].
            return "Factory[type=" + secondaryType.getName() + "+" + primaryType.getName() + ",adapter=" + typeAdapter + "]";
        }
    }
}
