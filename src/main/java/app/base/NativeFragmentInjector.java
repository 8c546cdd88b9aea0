package app.base;

/**
 * Injector of NativeFragment: the fragment component implements it (the generated injector interfaces carry
 * no methods once shrunk).
 */
public interface NativeFragmentInjector {
}
