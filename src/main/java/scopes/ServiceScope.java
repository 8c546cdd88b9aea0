package scopes;

/**
 * Marker of a service's component.
 */
public interface ServiceScope extends dagger.hilt.android.components.ServiceComponent {
}
