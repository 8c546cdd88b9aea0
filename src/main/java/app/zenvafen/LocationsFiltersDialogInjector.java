package app.zenvafen;

/**
 * Injector of LocationsFiltersDialog: the fragment component implements it (the generated injector interfaces carry
 * no methods once shrunk).
 */
public interface LocationsFiltersDialogInjector {
}
