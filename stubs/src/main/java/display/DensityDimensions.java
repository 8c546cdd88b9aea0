// Adapter: Markwon's Dip: dp to pixels at a screen density.
package display;

public final class DensityDimensions {
    public final float density;

    public DensityDimensions(float density) {
        this.density = density;
    }

    public int toPx(int dp) {
        return (int) (dp * density + .5F);
    }
}
