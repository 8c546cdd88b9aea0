package app.talvefen;

/**
 * Injector of TalveFenFragment: the fragment component implements it (the generated injector interfaces carry
 * no methods once shrunk).
 */
public interface TalveFenInjector {
}
