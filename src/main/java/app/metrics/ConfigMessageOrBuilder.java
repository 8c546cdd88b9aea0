/*
 * Read accessors that ConfigMessage forwards to the ConfigData it holds.
 */
package app.metrics;

public interface ConfigMessageOrBuilder {
    
    boolean isEnabled();
    
    ConfigOptions getOptions();
    
    boolean isReady();
    
    ConfigSettings getSettings();
    
    boolean isLoaded();
    
    ConfigState getState();
}
