// Adapter: Markwon's default image size resolver (ImageSizeResolverDef), a configuration default.
package markdown.images;

public final class ImageLoaderFactory {
}
