// Adapter: Hilt's dagger.hilt.internal.GeneratedComponentManager under the name the app's Hilt
// fragment bases implement (generatedComponent()).
package components;

public interface ComponentManager extends dagger.hilt.internal.GeneratedComponentManager<Object> {
}
