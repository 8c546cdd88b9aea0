package app.device;

/** Receives the device layer's events; CallbackContract and CallbackHandler combine it with Callback. */
public interface EventHandler {
}
