package app.callbacks;

/**
 * Four-way validity checks; VALIDITY: a form is valid only when all four of its parts are (each a
 * Boolean; anything else counts as not valid).
 */
public final class ValidityMarkers implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Boolean> {
    public static final ValidityMarkers VALIDITY = new ValidityMarkers(0);

    public final int kind;

    public ValidityMarkers(int kind) {
        this.kind = kind;
    }

    @Override
    public final Boolean invoke(Object first, Object second, Object third, Object fourth) {
        return Boolean.TRUE.equals(first) && Boolean.TRUE.equals(second)
                && Boolean.TRUE.equals(third) && Boolean.TRUE.equals(fourth);
    }
}
