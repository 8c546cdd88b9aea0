package builder;

import model.BuiltValue;

/**
 * Builds a value from what was set on it.
 */
public interface ValueBuilder {
    void setValue(Object value);

    BuiltValue build();
}
