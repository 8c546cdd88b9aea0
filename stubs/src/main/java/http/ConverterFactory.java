// Adapter for Retrofit's Converter.Factory under the names the app's converter factory uses
// (json.adapter.JsonConverterFactory): createBodyConverter is responseBodyConverter, createConverter is
// requestBodyConverter and createDateConverter is stringConverter.
package http;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public abstract class ConverterFactory extends Converter.Factory {

    public abstract ValueConverter createBodyConverter(Type type, Annotation[] annotations, RestClient retrofit);

    public abstract ValueConverter createDateConverter(Type type);

    public abstract ValueConverter createConverter(Type type);

    @SuppressWarnings("unchecked")
    @Override
    public final Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return (Converter<ResponseBody, ?>) (Converter<?, ?>) createBodyConverter(type, annotations, new RestClient(retrofit));
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations, Retrofit retrofit) {
        return (Converter<?, RequestBody>) (Converter<?, ?>) createConverter(type);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Converter<?, String> stringConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return (Converter<?, String>) (Converter<?, ?>) createDateConverter(type);
    }
}
