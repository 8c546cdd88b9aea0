package app.userdetails;

/**
 * Injector of UserDetailsFragment: the fragment component implements it (the generated injector interfaces carry
 * no methods once shrunk).
 */
public interface UserDetailsFragment_GeneratedInjector {
}
