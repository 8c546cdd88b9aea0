package app.states;

/**
 * A state object holding one value.
 */
public class TargetState {
    public int value;
}
