// Merged transition-listener lambda class (obfuscated name q1.x0_2, androidx.transition) whose
// bodies R8 lost; each kind is written from the screen that builds it (owner = what it was built
// with).
package q1;

import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;

public final class x0_2 extends TransitionListenerAdapter {
    public final Object owner;
    public final int kind;

    public x0_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        switch (kind) {
            case 1:
                // The menu search's shared-element entry has ended: the search field takes the
                // focus and the keyboard opens.
                new androidx.activity.d_2(21, owner).run();
                return;
            default:
                throw new IllegalStateException("x0_2 kind " + kind);
        }
    }
}
