// Adapter: obfuscated name of androidx.transition.TransitionInflater; c() inflates the platform "move"
// transition used for shared elements.
package q1;

import android.content.Context;

import androidx.transition.Transition;
import androidx.transition.TransitionInflater;

public final class t0_2 {
    private final TransitionInflater inflater;

    public t0_2(Context context) {
        this.inflater = TransitionInflater.from(context);
    }

    public Transition c() {
        return inflater.inflateTransition(android.R.transition.move);
    }
}
