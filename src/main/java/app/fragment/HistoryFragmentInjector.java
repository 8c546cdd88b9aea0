package app.fragment;

/**
 * Injector of HistoryFragment: the fragment component implements it (the generated injector interfaces carry
 * no methods once shrunk).
 */
public interface HistoryFragmentInjector {
}
