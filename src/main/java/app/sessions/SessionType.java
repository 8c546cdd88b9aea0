package app.sessions;

/** The kind of session a session response was created for. */
public enum SessionType {
}
