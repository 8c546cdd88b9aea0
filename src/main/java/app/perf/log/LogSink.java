package app.perf.log;

/**
 * A small keyed holder shared by several callers: kind 0 is the performance log sink (one shared
 * instance), kind 19 the client key of an API entry, kind 15 the socket adapter factory key.
 */
public final class LogSink {
    /**
     * The shared performance log sink, created lazily under the class lock by PerfLogger.
     */
    public static LogSink instance;

    public final int kind;
    public final Object value;

    public LogSink(int kind) {
        this(kind, null);
    }

    public LogSink(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Kind 15 (the socket adapter factory): whether the platform's own TLS sockets can be driven
     * (android.net.ssl.SSLSockets, Android 10 / API 29 and later).
     */
    public final boolean isPlatformSupported() {
        return android.os.Build.VERSION.SDK_INT >= 29;
    }
}
