package app.payment2;

/**
 * What the field dialog hands the entered text to when it closes (see EnterFieldDialogFragment's
 * onResultListener); the listener's own kind picks the action, so the type declares nothing.
 */
public interface SearchListener<T> {
}
