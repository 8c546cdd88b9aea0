package androidx.activity;

import android.view.View;

import app.transition.PressRepeatTouchListener;

/**
 * A runnable merged from several lambdas (the shrinker put it in this package); kind selects the
 * body. Kind 8: the repeat step of a held button (PressRepeatTouchListener): while the view is
 * still pressed, it clicks it again and schedules itself interval ms later.
 */
public final class h_2 implements Runnable {
    public final int kind;
    public final Object owner;
    public final int interval;
    public final Object listener;

    public h_2(Object owner, int interval, Object listener, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.interval = interval;
        this.listener = listener;
    }

    @Override
    public void run() {
        switch (kind) {
            case 8: {
                PressRepeatTouchListener touchListener = (PressRepeatTouchListener) owner;
                View view = touchListener.pressedView;
                // The press ended (up or cancel cleared the view): the chain stops here.
                if (view == null || !view.isPressed()) {
                    return;
                }
                touchListener.handler.postDelayed(this, interval);
                ((View.OnClickListener) listener).onClick(view);
                return;
            }
            default:
                throw new IllegalStateException("h_2 kind " + kind);
        }
    }
}
