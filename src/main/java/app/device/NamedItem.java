/*
 * Declares a single method returning a text label for an item.
 */
package app.device;

public interface NamedItem {
    String label();
}
