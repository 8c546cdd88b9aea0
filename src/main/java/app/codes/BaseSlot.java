package app.codes;

import android.graphics.Paint;

import view.layout.LayoutParams;

/**
 * Base of the page indicator's drawing slots: the paint they draw with and the indicator's layout
 * values (sizes, colours, orientation), shared by all slots of one indicator.
 */
public abstract class BaseSlot {
    public final Object paint;
    public final Object layoutParams;
    /** The layout values under the name the indicator's drawer reads them by. */
    public final Object params;

    public BaseSlot(Paint paint, LayoutParams layoutParams) {
        this.paint = paint;
        this.layoutParams = layoutParams;
        this.params = layoutParams;
    }
}
