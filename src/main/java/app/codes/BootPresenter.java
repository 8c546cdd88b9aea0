package app.codes;

/**
 * Holds a value that can be copied into a builder.
 */
public interface BootPresenter {
    Object currentValue();
}
