// Adapter: Markwon's core plugin (io.noties.markwon.core.CorePlugin), constructible as the singleton component does.
package markdown.core;

import markdown.RendererPlugin;

public class CorePlugin extends io.noties.markwon.core.CorePlugin implements RendererPlugin {

    public CorePlugin() {
        super();
    }
}
