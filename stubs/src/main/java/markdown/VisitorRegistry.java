// Adapter: Markwon's node visitor builder and the visitor factory built from it with the configuration
// (MarkwonVisitor.Builder / MarkwonVisitorFactory), as the singleton component inlines them.
package markdown;

public final class VisitorRegistry {
    public final VisitorRegistry builder;
    public final RendererConfiguration configuration;

    public VisitorRegistry() {
        this.builder = null;
        this.configuration = null;
    }

    public VisitorRegistry(VisitorRegistry builder, RendererConfiguration configuration) {
        this.builder = builder;
        this.configuration = configuration;
    }
}
