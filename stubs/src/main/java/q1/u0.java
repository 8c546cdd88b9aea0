// Adapter: obfuscated name of androidx.transition.TransitionListenerAdapter; a is onTransitionEnd.
package q1;

import androidx.transition.Transition;

public abstract class u0 implements Transition.TransitionListener {
    public void a(Transition transition) {
    }

    @Override
    public void onTransitionStart(Transition transition) {
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        a(transition);
    }

    @Override
    public void onTransitionCancel(Transition transition) {
    }

    @Override
    public void onTransitionPause(Transition transition) {
    }

    @Override
    public void onTransitionResume(Transition transition) {
    }
}
