/*
 * Builder for the protobuf-lite message ConfigData, started from its default instance. Each getter
 * casts the builder's held instance to ConfigData and forwards the call, so reads reflect whatever
 * message the builder currently holds.
 */
package app.metrics;

public final class ConfigMessage extends com.google.protobuf.GeneratedMessageLite.Builder implements ConfigMessageOrBuilder {
    
    public ConfigMessage() {
        super(ConfigData.getDefaultInstance());
    }
    
    @Override
    public final boolean isEnabled() {
        // The cast relies on the constructor having seeded a ConfigData instance.
        return ((ConfigData) this.instance).isEnabled();
    }
    
    @Override
    public final ConfigOptions getOptions() {
        return ((ConfigData) this.instance).getOptions();
    }
    
    @Override
    public final boolean isReady() {
        return ((ConfigData) this.instance).isReady();
    }
    
    @Override
    public final ConfigSettings getSettings() {
        return ((ConfigData) this.instance).getSettings();
    }
    
    @Override
    public final boolean isLoaded() {
        return ((ConfigData) this.instance).isLoaded();
    }
    
    @Override
    public final ConfigState getState() {
        return ((ConfigData) this.instance).getState();
    }

}
