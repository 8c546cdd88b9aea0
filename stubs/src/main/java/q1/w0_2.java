// Adapter: obfuscated androidx.transition.TransitionManager member: a beginDelayedTransition.
package q1;

import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.TransitionManager;

public final class w0_2 {
    private w0_2() {
    }

    public static void a(ViewGroup sceneRoot, Transition transition) {
        TransitionManager.beginDelayedTransition(sceneRoot, transition);
    }
}
