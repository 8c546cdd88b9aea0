// Adapter: the Markwon instance the singleton component builds (MarkwonImpl). It hands on to the real Markwon, built
// from the builder's context and the ordered plugins, with the fallback to raw input when rendering gives nothing.
package markdown;

import android.text.Spanned;
import android.widget.TextView;

import io.noties.markwon.Markwon;
import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.MarkwonPlugin;

import java.util.List;

import org.commonmark.node.Node;

public final class MarkdownRenderer extends Markwon {
    public final VisitorRegistry visitorRegistry;
    private final Markwon markwon;

    public MarkdownRenderer(MarkdownRendererBuilder builder, VisitorRegistry visitorRegistry, List plugins,
            boolean fallbackEnabled) {
        this.visitorRegistry = visitorRegistry;
        this.markwon = Markwon.builderNoCore(builder.context)
                .usePlugins((List<? extends MarkwonPlugin>) plugins)
                .fallbackToRawInputWhenEmpty(fallbackEnabled)
                .build();
    }

    @Override
    public Node parse(String input) {
        return markwon.parse(input);
    }

    @Override
    public Spanned render(Node node) {
        return markwon.render(node);
    }

    @Override
    public Spanned toMarkdown(String input) {
        return markwon.toMarkdown(input);
    }

    @Override
    public void setMarkdown(TextView textView, String markdown) {
        markwon.setMarkdown(textView, markdown);
    }

    @Override
    public void setParsedMarkdown(TextView textView, Spanned markdown) {
        markwon.setParsedMarkdown(textView, markdown);
    }

    @Override
    public boolean hasPlugin(Class<? extends MarkwonPlugin> plugin) {
        return markwon.hasPlugin(plugin);
    }

    @Override
    public <P extends MarkwonPlugin> P getPlugin(Class<P> type) {
        return markwon.getPlugin(type);
    }

    @Override
    public <P extends MarkwonPlugin> P requirePlugin(Class<P> type) {
        return markwon.requirePlugin(type);
    }

    @Override
    public List<? extends MarkwonPlugin> getPlugins() {
        return markwon.getPlugins();
    }

    @Override
    public MarkwonConfiguration configuration() {
        return markwon.configuration();
    }
}
