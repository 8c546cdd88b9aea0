package app.device;

/**
 * A state that can be asked whether it is still pending and whether it is ready.
 */
public interface StateSource {
    boolean isPending();

    boolean isReady();
}
