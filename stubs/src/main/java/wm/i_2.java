// Adapter for Retrofit's Converter under an obfuscated name: e(value) converts one value; response
// bodies are handed in and out through the yl.u0 wrapper.
package wm;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public interface i_2 extends Converter<Object, Object> {

    Object e(Object value);

    @Override
    default Object convert(Object value) throws IOException {
        Object result = e(value instanceof ResponseBody ? new yl.u0((ResponseBody) value) : value);
        return result instanceof yl.u0 ? ((yl.u0) result).body : result;
    }
}
