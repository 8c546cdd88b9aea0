/*
 * Three-state toggle setting with on, off and automatic; LayoutParams holds one.
 */
package view.layout;

public enum ToggleMode {
    On,
    Off,
    Auto
}
