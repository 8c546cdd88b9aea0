package app.codes;

import android.app.Activity;
import android.view.View;

import app.checkout4.DialogConfirmDebugBinding;

/**
 * Work posted to the pre-order screen's container, so it runs once the screen is laid out; the
 * kind says what: 24 caps the filters panel at the screen's content height, so it never reaches
 * past the screen however many filters there are.
 */
public final class FilterRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public final Object owner;

    public FilterRunnable(Object target, int kind, Object owner) {
        this.target = target;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 24: {
                DialogConfirmDebugBinding filters = (DialogConfirmDebugBinding) target;
                View content = ((Activity) owner).findViewById(android.R.id.content);
                int height = content != null ? content.getHeight() : 0;
                if (height > 0) {
                    filters.getFiltersContainer().setMaxHeight(height);
                    filters.getFiltersContainer().requestLayout();
                }
                return;
            }
            default:
                throw new IllegalStateException("No filter action of kind " + kind);
        }
    }
}
