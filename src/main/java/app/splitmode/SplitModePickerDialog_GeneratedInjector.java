package app.splitmode;

/**
 * Injector of SplitModePickerDialog: the fragment component implements it (the generated injector interfaces carry
 * no methods once shrunk).
 */
public interface SplitModePickerDialog_GeneratedInjector {
}
