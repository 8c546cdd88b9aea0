package app.checkin;

/**
 * Injector of HomeFragment: the fragment component implements it (the generated injector interfaces carry
 * no methods once shrunk).
 */
public interface HomeFragmentInjector {
}
