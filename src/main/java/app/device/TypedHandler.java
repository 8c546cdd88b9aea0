package app.device;

/** Handles values of the class it is bound to (see TypedHandlerBinding). */
public interface TypedHandler {
}
