// Adapter: the commonmark parser's options (Parser.Builder) as the singleton component passes them.
package parsing;

public final class ParserOptions {
    public final int flags;

    public ParserOptions(int flags) {
        this.flags = flags;
    }
}
