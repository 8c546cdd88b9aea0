/*
 * Two layout directions; LayoutParams falls back to HORIZONTAL when none is set.
 */
package view.layout;

public enum Orientation {
    HORIZONTAL,
    VERTICAL
}
