package app.services;

/**
 * Process-wide values looked up once and kept: the main thread.
 */
public final class ServiceStore {
    public static volatile Thread mainThread;

    private ServiceStore() {
    }
}
