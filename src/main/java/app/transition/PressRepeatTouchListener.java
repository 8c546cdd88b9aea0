/*
 * Touch listener that fires its click listener as soon as a finger goes down and posts a delayed
 * action on a main-thread handler. When the gesture ends it cancels that action and clears the
 * pressed state.
 */
package app.transition;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.ui.fenrotec.FenroTecClickListener;

public final class PressRepeatTouchListener implements View.OnTouchListener {
    public final View.OnClickListener clickListener;
    public final int delayMillis;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final androidx.activity.h_2 longPressAction;
    /**
     * Set on a down and cleared on up or cancel; an up or cancel with no prior down here makes
     * checkNotNull throw.
     */
    public View pressedView;

    public PressRepeatTouchListener(FenroTecClickListener onClickListener) {
        this.longPressAction = new androidx.activity.h_2(this, 300, onClickListener, 8);
        this.delayMillis = 400;
        this.clickListener = onClickListener;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(motionEvent, "motionEvent");
        int action = motionEvent.getAction();
        Handler handler2 = this.handler;
        androidx.activity.h_2 repeatAction = this.longPressAction;
        // getAction is compared unmasked: 0 is down, 1 up and 3 cancel; moves and pointer events
        // return false and are not consumed.
        if (action != 0) {
            if (!(action == 1 || action == 3)) {
                return false;
            }
            handler2.removeCallbacks(repeatAction);
            View view2 = this.pressedView;
            Intrinsics.checkNotNull(view2);
            view2.setPressed(false);
            this.pressedView = null;
            return true;
        }
        // Removing first keeps at most one delayed action pending; it runs 400 ms after the down
        // unless an up or cancel removes it.
        handler2.removeCallbacks(repeatAction);
        handler2.postDelayed(repeatAction, (long) this.delayMillis);
        this.pressedView = view;
        view.setPressed(true);
        this.clickListener.onClick(view);
        return true;
    }
}
