/*
 * Names the measured dimension that a sized animation updates: width, height or radius.
 */
package animation;

public enum Dimension {
    Width,
    Height,
    Radius;

    Dimension() {}
}
