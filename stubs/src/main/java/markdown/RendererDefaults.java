// Adapter: Markwon's configuration defaults that the singleton component fills in when no plugin set them: with a
// null argument the link resolver (LinkResolverDef), with an int the image destination processor (no-op).
package markdown;

public final class RendererDefaults {
    public final Object argument;

    public RendererDefaults(Object argument) {
        this.argument = argument;
    }

    public RendererDefaults(int kind) {
        this.argument = kind;
    }
}
