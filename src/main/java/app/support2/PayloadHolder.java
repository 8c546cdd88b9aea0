package app.support2;

import android.content.Context;

import app.tenant.TenantConfig;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * Session config of the card entry dialog: the context (b) and the tenant config (c) the card
 * SDK's client is set up from. Kind 18 (JsonConverterFactory's response body converter, as
 * converter-gson's GsonResponseBodyConverter): reads a response body with the Gson (b) and its
 * type adapter (c).
 */
public final class PayloadHolder extends p6.z_2 implements http.ValueConverter {
    public final int kind;

    public PayloadHolder(Context context, TenantConfig config) {
        super(context, config);
        this.kind = 0;
    }

    public PayloadHolder(Gson gson, int kind, TypeAdapter<?> adapter) {
        super(gson, adapter);
        this.kind = kind;
    }

    @Override
    public Object convert(Object value) throws IOException {
        ResponseBody body = (ResponseBody) value;
        try {
            JsonReader reader = ((Gson) b).newJsonReader(body.charStream());
            Object result = ((TypeAdapter<?>) c).read(reader);
            if (reader.peek() != JsonToken.END_DOCUMENT) throw new JsonIOException("JSON document was not fully consumed.");
            return result;
        } finally {
            body.close();
        }
    }
}
