/*
 * Converter factory whose behaviour is fixed by the kind given at construction. Kind 1 keeps the
 * Gson instance and, from Gson's adapter for the requested type, builds body converters as
 * PayloadHolder and general converters as JsonResponseConverter. Any other kind keeps Gson's Date
 * adapter instead, and kind 0 alone offers a Date converter through ActionAdapter. Each method
 * returns null for the kinds and types it does not handle.
 */
package json.adapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Date;

import app.support2.PayloadHolder;

import app.about.ActionAdapter;

import http.ConverterFactory;
import http.RestClient;
import http.ValueConverter;

import converters.JsonResponseConverter;

public final class JsonConverterFactory extends ConverterFactory {
    /**
     * Holds a Gson when kind is 1 and a TypeAdapter for Date otherwise; the kind-1 methods cast it
     * back to Gson.
     */
    public final Object delegate;
	public final int kind;

    public JsonConverterFactory(Gson gson, int kind) {
        this.kind = kind;
        if (kind != 1) {
            TypeAdapter<Date> create = gson.getAdapter(Date.class);
            this.delegate = create;
        } else {
			Gson gson2 = gson;
			this.delegate = gson2;
        }
    }

	@Override
    public ValueConverter createBodyConverter(Type type, Annotation[] annotations, RestClient retrofit) {
        switch (this.kind) {
            case 1:
                Gson gson = (Gson) delegate;
                TypeToken<?> typeToken = TypeToken.get(type);
                TypeAdapter<?> typeAdapter = gson.getAdapter(typeToken);
                return new PayloadHolder(gson, 18, typeAdapter);
            default:
				return null;
        }
    }

    @Override
    public ValueConverter createDateConverter(Type type) {
        switch (this.kind) {
            case 0:
                // Only the exact Date class matches; any other type gets null.
                return type == Date.class ? new ActionAdapter(28, this) : null;
            default:
				return null;
        }
    }

	@Override
    public final ValueConverter createConverter(Type type) {
        switch (this.kind) {
            case 1:
                Gson gson = (Gson) delegate;
                TypeAdapter<?> typeAdapter = gson.getAdapter(TypeToken.get(type));
                return new JsonResponseConverter(gson, typeAdapter);
            default:
				return null;
        }
    }
}
