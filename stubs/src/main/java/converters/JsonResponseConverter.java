// Stand-in for converter-gson's package-private GsonRequestBodyConverter under the name the app's converter
// factory uses (json.adapter.JsonConverterFactory): writes a request's body as JSON with the given Gson adapter.
package converters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;

import http.ValueConverter;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;

public final class JsonResponseConverter implements ValueConverter {
    private static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");

    private final Gson gson;
    private final TypeAdapter<Object> adapter;

    @SuppressWarnings("unchecked")
    public JsonResponseConverter(Gson gson, TypeAdapter<?> adapter) {
        this.gson = gson;
        this.adapter = (TypeAdapter<Object>) adapter;
    }

    @Override
    public Object convert(Object value) throws IOException {
        Buffer buffer = new Buffer();
        JsonWriter writer = gson.newJsonWriter(new OutputStreamWriter(buffer.outputStream(), StandardCharsets.UTF_8));
        adapter.write(writer, value);
        writer.close();
        return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
    }
}
