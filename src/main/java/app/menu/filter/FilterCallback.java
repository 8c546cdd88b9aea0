package app.menu.filter;

/**
 * Callback the menu list adapters hand row taps to; the implementations carry the screen and an
 * index, and the adapters dispatch on them.
 */
public interface FilterCallback {
}
