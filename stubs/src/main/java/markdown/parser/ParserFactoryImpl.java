// Adapter: the commonmark parser builder (Parser.Builder) with its options, as the singleton component inlines it.
package markdown.parser;

import parsing.ParserOptions;

public final class ParserFactoryImpl {
    public final ParserOptions options;

    public ParserFactoryImpl(ParserOptions options) {
        this.options = options;
    }
}
