// Adapter: obfuscated name of androidx.transition.TransitionSet; V is addTransition, s is excludeTarget(View, true),
// u is excludeChildren(View, true) (callers pair them on a list so that neither it nor its rows animate).
package q1;

import android.view.View;
import androidx.transition.Transition;
import androidx.transition.TransitionSet;

public class y0_2 extends TransitionSet {
    public y0_2 V(Transition transition) {
        addTransition(transition);
        return this;
    }

    public y0_2 s(View target) {
        excludeTarget(target, true);
        return this;
    }

    public y0_2 u(View target) {
        excludeChildren(target, true);
        return this;
    }
}
