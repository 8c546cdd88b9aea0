package app.signup2;

/**
 * Injector of SignUpFragment: the fragment component implements it (the generated injector interfaces carry
 * no methods once shrunk).
 */
public interface SignUpFragment_GeneratedInjector {
}
