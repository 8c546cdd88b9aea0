package app.device;

/** A callback of the device layer; CallbackContract and CallbackHandler combine it with EventHandler. */
public interface Callback {
}
