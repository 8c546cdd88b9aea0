// Adapter: obfuscated name of androidx.transition.TransitionSet; V is addTransition.
package q1;

import androidx.transition.Transition;
import androidx.transition.TransitionSet;

public class y0_2 extends TransitionSet {
    public y0_2 V(Transition transition) {
        addTransition(transition);
        return this;
    }
}
