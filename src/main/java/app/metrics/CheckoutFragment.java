package app.metrics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/**
 * The performance-metrics message that {@link NetworkStatusMessage} builds, under the name that builder reads its
 * default instance from ({@link #w()}). No code reads or writes its fields, so it carries none: it
 * serialises as an empty message.
 */
public final class CheckoutFragment extends GeneratedMessageLite {
    private static final CheckoutFragment DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        DEFAULT_INSTANCE = new CheckoutFragment();
        GeneratedMessageLite.registerDefaultInstance(CheckoutFragment.class, DEFAULT_INSTANCE);
    }

    private CheckoutFragment() {
    }

    /** The default (empty) instance. */
    public static CheckoutFragment w() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CheckoutFragment();
            case NEW_BUILDER:
                return new NetworkStatusMessage();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (CheckoutFragment.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
