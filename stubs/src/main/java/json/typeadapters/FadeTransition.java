// Adapter for an R8-merged gson class that the first commit names json.typeadapters.FadeTransition
// (not the menu's view holder of that name): the single-type factories of gson's TypeAdapters, kind 0
// newFactory (the raw type must match exactly), kind 1 newTypeHierarchyFactory (the type or any
// subtype). Both hand on to com.google.gson.internal.bind.TypeAdapters.
package json.typeadapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;

public final class FadeTransition implements TypeAdapterFactory {
    public final Class type;
    public final TypeAdapter typeAdapter;
    public final int kind;
    private final TypeAdapterFactory delegate;

    @SuppressWarnings("unchecked")
    public FadeTransition(Class type, TypeAdapter typeAdapter, int kind) {
        this.type = type;
        this.typeAdapter = typeAdapter;
        this.kind = kind;
        this.delegate = kind == 0
                ? TypeAdapters.newFactory(type, typeAdapter)
                : TypeAdapters.newTypeHierarchyFactory(type, typeAdapter);
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        return delegate.create(gson, typeToken);
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
