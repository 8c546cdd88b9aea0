// Adapter: Markwon's theme builder values (MarkwonTheme.builderWithDefaults) as the singleton component sets them,
// in pixels. The real Markwon builder computes the same defaults from the context.
package markdown.core;

public final class RendererTheme {
    public int codePadding;
    public int blockMargin;
    public int quoteStripeWidth;
    public int strokeWidth;
    public int dividerHeight;
    public int bulletSize;

    public RendererTheme() {
    }

    public RendererTheme(RendererTheme builder) {
        this.codePadding = builder.codePadding;
        this.blockMargin = builder.blockMargin;
        this.quoteStripeWidth = builder.quoteStripeWidth;
        this.strokeWidth = builder.strokeWidth;
        this.dividerHeight = builder.dividerHeight;
        this.bulletSize = builder.bulletSize;
    }
}
