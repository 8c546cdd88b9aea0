// Adapter: obfuscated name of Hilt's GeneratedComponentManager(Holder); b() is generatedComponent().
package fi;

import dagger.hilt.internal.GeneratedComponentManager;

public interface b_2 extends GeneratedComponentManager<Object> {
    Object b();

    @Override
    default Object generatedComponent() {
        return b();
    }
}
