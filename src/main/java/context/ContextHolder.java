package context;

/**
 * A module of the activity component (it has no state; the component holds an instance).
 */
public final class ContextHolder {
}
