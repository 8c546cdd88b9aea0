// Adapter: invented name of dagger.hilt.internal.GeneratedComponentManager (generatedComponent()).
package components;

import dagger.hilt.internal.GeneratedComponentManager;

public interface ComponentProvider extends GeneratedComponentManager<Object> {
}
