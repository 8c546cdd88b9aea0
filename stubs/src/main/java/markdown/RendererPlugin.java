// Adapter: a Markwon plugin as the singleton component's inlined builder calls it. The component's own configuring
// pass (theme, visitors, spans) is a no-op here: MarkdownRenderer hands the plugins to the real Markwon builder,
// which calls each plugin's MarkwonPlugin methods.
package markdown;

import com.google.android.gms.internal.measurement.i4_2;

import io.noties.markwon.MarkwonPlugin;

import markdown.core.RendererTheme;

public interface RendererPlugin extends MarkwonPlugin {

    default void configureTheme(RendererTheme theme) {
    }

    default void configureVisitor(VisitorRegistry visitors) {
    }

    default void configureSpans(i4_2 spans) {
    }
}
