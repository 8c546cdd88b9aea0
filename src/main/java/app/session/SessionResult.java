/*
 * Immutable, serializable pair of a session response and a session type. It does not override
 * equals, so two instances compare by identity.
 */
package app.session;

public final class SessionResult implements java.io.Serializable {

    public final app.session.SessionResponse responseBody;

    public final app.sessions.SessionType sessionType;

    public SessionResult(app.session.SessionResponse sessionResponse, app.sessions.SessionType sessionType) {
        this.responseBody = sessionResponse;
        this.sessionType = sessionType;
    }
}
