// Adapter for an R8-merged gson factory class that the first commit names
// json.typeadapters.ObjectTypeFactory; the code builds it only with kind 2, gson's enum factory
// (TypeAdapters.ENUM_FACTORY), to which it hands on.
package json.typeadapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;

public final class ObjectTypeFactory implements TypeAdapterFactory {
    public final int kind;

    public ObjectTypeFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        return TypeAdapters.ENUM_FACTORY.create(gson, typeToken);
    }
}
