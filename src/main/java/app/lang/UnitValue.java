package app.lang;

/** Kotlin's Unit under the name the Java coroutine bodies pass it by. */
public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
