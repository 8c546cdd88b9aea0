package app.login;

/**
 * Injector of LoginFragment: the fragment component implements it (the generated injector interfaces carry
 * no methods once shrunk).
 */
public interface LoginFragmentInjector {
}
