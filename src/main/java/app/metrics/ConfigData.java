package app.metrics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/**
 * The config message that {@link ConfigMessage} builds: three optional parts, options (field 1),
 * settings (field 2) and state (field 3). isEnabled, isReady and isLoaded say whether each part is
 * set; an unset part reads as its default instance.
 */
public final class ConfigData extends GeneratedMessageLite implements ConfigMessageOrBuilder {
    private static final ConfigData DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    private int bitField0_;
    private ConfigOptions options_;
    private ConfigSettings settings_;
    private ConfigState state_;

    static {
        DEFAULT_INSTANCE = new ConfigData();
        GeneratedMessageLite.registerDefaultInstance(ConfigData.class, DEFAULT_INSTANCE);
    }

    private ConfigData() {
    }

    /** The default (empty) instance. */
    public static ConfigData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /** Whether the options part is set. */
    @Override
    public final boolean isEnabled() {
        return (bitField0_ & 0x1) != 0;
    }

    @Override
    public final ConfigOptions getOptions() {
        return options_ == null ? ConfigOptions.getDefaultInstance() : options_;
    }

    /** Whether the settings part is set. */
    @Override
    public final boolean isReady() {
        return (bitField0_ & 0x2) != 0;
    }

    @Override
    public final ConfigSettings getSettings() {
        return settings_ == null ? ConfigSettings.getDefaultInstance() : settings_;
    }

    /** Whether the state part is set. */
    @Override
    public final boolean isLoaded() {
        return (bitField0_ & 0x4) != 0;
    }

    @Override
    public final ConfigState getState() {
        return state_ == null ? ConfigState.w() : state_;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ConfigData();
            case NEW_BUILDER:
                return new ConfigMessage();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001\u0003\u1009\u0002",
                        new Object[] {"bitField0_", "options_", "settings_", "state_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ConfigData.class) {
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
