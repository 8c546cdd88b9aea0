// Adapter for Retrofit's Converter under the name the code uses: formatDate is Converter.convert,
// so an implementation can be handed to Retrofit as a converter.
package wm;


public interface ValueConverter extends http.ValueConverter {
    Object formatDate(Object value);

    @Override
    default Object convert(Object value) {
        return formatDate(value);
    }
}
