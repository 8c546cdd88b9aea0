// Adapter: Markwon's configuration builder (MarkwonConfiguration.Builder) as the singleton component fills it: the
// theme, the span factories and the defaults for parts no plugin set. The real Markwon builder builds its own.
package markdown;

import markdown.core.RendererTheme;
import markdown.images.ImageLoaderFactory;

public final class RendererConfiguration {
    public RendererTheme theme;
    public androidx.lifecycle.c0_2 spansFactory;
    public Object asyncLoader;
    public Object highlighter;
    public Object linkHandler;
    public Object destinationMapper;
    public ImageLoaderFactory imageLoaderFactory;

    public RendererConfiguration() {
    }

    public RendererConfiguration(RendererConfiguration builder) {
        this.theme = builder.theme;
        this.spansFactory = builder.spansFactory;
        this.asyncLoader = builder.asyncLoader;
        this.highlighter = builder.highlighter;
        this.linkHandler = builder.linkHandler;
        this.destinationMapper = builder.destinationMapper;
        this.imageLoaderFactory = builder.imageLoaderFactory;
    }
}
