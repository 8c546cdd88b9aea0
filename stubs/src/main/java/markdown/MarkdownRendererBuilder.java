// Adapter: Markwon's builder (Markwon.builder(context)) in the shape the singleton component inlines it: the
// context, the plugins added in order, and whether raw input is shown when rendering gives nothing. MarkdownRenderer
// builds the real Markwon from it.
package markdown;

import android.content.Context;

import java.util.ArrayList;

public final class MarkdownRendererBuilder {
    public final Context context;
    public final ArrayList plugins = new ArrayList();
    public boolean fallbackEnabled;

    public MarkdownRendererBuilder(Context context) {
        this.context = context;
    }
}
