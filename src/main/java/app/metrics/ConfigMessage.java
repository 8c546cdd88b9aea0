package app.metrics;

public final class ConfigMessage extends com.google.protobuf.GeneratedMessageLite.Builder implements ConfigMessageOrBuilder {
    
    public ConfigMessage() {
        super(ConfigData.getDefaultInstance());
    }
    
    @Override
    public final boolean isEnabled() {
        return ((ConfigData) this.b).isEnabled();
    }
    
    @Override
    public final ConfigOptions getOptions() {
        return ((ConfigData) this.b).getOptions();
    }
    
    @Override
    public final boolean isReady() {
        return ((ConfigData) this.b).isReady();
    }
    
    @Override
    public final ConfigSettings getSettings() {
        return ((ConfigData) this.b).getSettings();
    }
    
    @Override
    public final boolean isLoaded() {
        return ((ConfigData) this.b).isLoaded();
    }
    
    @Override
    public final ConfigState getState() {
        return ((ConfigData) this.b).getState();
    }

}
