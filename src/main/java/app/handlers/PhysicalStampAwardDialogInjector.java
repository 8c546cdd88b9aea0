package app.handlers;

/**
 * Injector of PhysicalStampAwardDialog: the fragment component implements it (the generated injector interfaces carry
 * no methods once shrunk).
 */
public interface PhysicalStampAwardDialogInjector {
}
