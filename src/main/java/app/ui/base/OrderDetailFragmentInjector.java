package app.ui.base;

/**
 * Injector of OrderDetailFragment: the fragment component implements it (the generated injector interfaces carry
 * no methods once shrunk).
 */
public interface OrderDetailFragmentInjector {
}
