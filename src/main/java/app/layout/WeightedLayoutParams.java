package app.layout;

import android.widget.LinearLayout;

/**
 * Layout params of the tip segments: the given width, wrapped height, and a weight that shares
 * the row among the segments.
 */
public class WeightedLayoutParams extends LinearLayout.LayoutParams {

    public WeightedLayoutParams(int width) {
        super(width, WRAP_CONTENT);
    }
}
