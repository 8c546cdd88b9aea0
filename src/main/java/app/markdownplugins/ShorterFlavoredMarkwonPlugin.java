package app.markdownplugins;

import io.noties.markwon.AbstractMarkwonPlugin;

import markdown.RendererPlugin;

/**
 * The app's own Markwon plugin, added after the core plugin when the singleton component builds the
 * markdown renderer. Nothing in the project says what it changes beyond the core rendering, so it
 * keeps the core plugin's theme, visitors and spans.
 */
public final class ShorterFlavoredMarkwonPlugin extends AbstractMarkwonPlugin implements RendererPlugin {
}
