/*
 * Resets a TargetState's value to 0 whenever the modifier is applied.
 */
package app.proto;

import app.modifiers.StateModifier;
import app.states.TargetState;

public final class DefaultFieldClearer extends StateModifier {
    @Override
    public final void apply(TargetState message) {
        message.value = 0;
    }
}
