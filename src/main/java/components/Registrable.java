package components;

/** A component that is registered with the app's component registry. */
public interface Registrable {
}
