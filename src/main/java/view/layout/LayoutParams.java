/*
 * Mutable bag of layout settings and scroll state, with columns starting at 3 and selectedIndex at
 * -1. The orientation and boundary getters store HORIZONTAL and AnimationEffect.NONE on first read
 * when unset, so reads through them never see null, while direct field reads still can.
 */
package view.layout;

import animation.AnimationEffect;

public final class LayoutParams {
    public int columns = 3;
    public boolean isVisible;
    public boolean isExpanded;
    public int offset;
    public int scrollRange;
    public int selectedIndex = -1;
    public int extent;
    public int gap;
    public int margin;
    public boolean isLoading;
    public long startTime;
    public int lastPosition;

    public int padding;
    public long endTime;
    public int spanCount;
    public int pageSize;
    public int itemCount;
    public float scale;
    public int firstVisible;
    public int lastVisible;

    public Orientation orientation;
    public ToggleMode toggle;
    public AnimationEffect boundary;
    public boolean isEnabled;

    public Orientation getOrientation() {
        if (orientation == null) {
            orientation = Orientation.HORIZONTAL;
        }

        return orientation;
    }

    public AnimationEffect getBoundary() {
        if (boundary == null) {
            boundary = AnimationEffect.NONE;
        }

        return boundary;
    }
}
