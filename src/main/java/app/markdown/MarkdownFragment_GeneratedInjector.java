package app.markdown;

/**
 * Injector of MarkdownFragment: the fragment component implements it (the generated injector interfaces carry
 * no methods once shrunk).
 */
public interface MarkdownFragment_GeneratedInjector {
}
