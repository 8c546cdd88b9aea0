// Adapter for Retrofit's Converter under the name the app's converter factory (json.adapter.JsonConverterFactory)
// returns; wm.ValueConverter is the same type under the name its implementations use.
package http;

import retrofit2.Converter;

public interface ValueConverter extends Converter<Object, Object> {
}
