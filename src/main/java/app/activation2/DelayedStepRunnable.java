/*
 * Runnable that TransitionEndListener posts 200 ms after its callback. Whatever mode it holds, it
 * calls TaskRequestCode.focusInput with its step and fragment.
 */
package app.activation2;

import m7.n_2;

public final class DelayedStepRunnable implements Runnable {
    public final int mode;
    public final int step;
    public final TaskRequestCode owner;

    /**
     * The parameter order is step, fragment, mode. TransitionEndListener passes its own mode as
     * step and 1 as mode, so its mode 2 becomes focusInput(2, fragment).
     */
    public DelayedStepRunnable(int step, TaskRequestCode fragment, int mode) {
        this.mode = mode;
        this.step = step;
        this.owner = fragment;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        int step = this.step;
        TaskRequestCode fragment = this.owner;
        switch (mode) {
            case 0: {
                int marker = TaskRequestCode.classInitMarker;
                n_2.o(fragment, "this$0");
                TaskRequestCode.focusInput(step, fragment);
                return;
            }
            default:
                n_2.o(fragment, "this$0");
                TaskRequestCode.focusInput(step, fragment);
                return;
        }
    }
}
