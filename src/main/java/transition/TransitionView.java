package transition;

import android.view.View;

/**
 * Holds a view for the shared-element transition into the next screen; the screen built first
 * takes it (reading and clearing [value] under [lock]), later builds get null.
 */
public final class TransitionView {
    public final Object lock = new Object();
    public View value;

    public TransitionView(View value) {
        this.value = value;
    }
}
