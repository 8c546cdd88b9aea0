/*
 * When a(transition) runs, it invalidates the fragment's view and posts a DelayedStepRunnable, so
 * focusInput gets this listener's mode 200 ms later.
 */
package app.activation2;

import android.view.View;

import m7.n_2;
import androidx.transition.Transition;
import q1.u0;

public final class TransitionEndListener extends u0 {
    public final TaskRequestCode owner;

    public TransitionEndListener(int mode, TaskRequestCode fragment) {
        this.owner = fragment;
        this.mode = mode;
    }

    public final int mode;

    @Override
    public final void a(Transition transition) {
        n_2.o(transition, "transition");
        TaskRequestCode fragment = this.owner;
        int mode = this.mode;
        View view = fragment.getView();
        // Without a view, both the redraw and the delayed focus are skipped.
        if (view != null) {
            view.invalidate();
        }
        View view2 = fragment.getView();
        if (view2 != null) {
            view2.postDelayed(new DelayedStepRunnable(mode, fragment, 1), 200);
        }
    }
}
