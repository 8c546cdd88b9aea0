/*
 * Holds a fixed min and max for subclasses such as SignedBounds.
 */
package app.order2;

public abstract class Bounds {
    public final double max;
    public final double min;

    public Bounds(double min, double max) {
        this.min = min;
        this.max = max;
    }
}
