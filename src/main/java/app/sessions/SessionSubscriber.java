package app.sessions;

/** A component that is told about session changes; registered per Dependency. */
public interface SessionSubscriber {
}
