package app.modifiers;

import app.states.TargetState;

/**
 * A change applied to a state object.
 */
public abstract class StateModifier {
    public abstract void apply(TargetState message);
}
