package generated;

/**
 * Marker of a component that injects the classes it serves (the generated injector interfaces
 * carry no methods once shrunk).
 */
public interface Injector {
}
