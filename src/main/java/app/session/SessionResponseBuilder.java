/*
 * Mutable holder for an optional response body and session type, both starting as null. Equality,
 * hash and text form all accept nulls.
 */
package app.session;

public final class SessionResponseBuilder {

    public app.session.SessionResponse responseBody = null;
    public app.sessions.SessionType sessionType = null;

    public final boolean equals(java.lang.Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof app.session.SessionResponseBuilder)) return false;

        app.session.SessionResponseBuilder builder = (app.session.SessionResponseBuilder) obj;

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.responseBody, builder.responseBody)) return false;
        // The session types are compared by reference, not with equals.
        return this.sessionType == builder.sessionType;
    }

    public final int hashCode() {
        app.session.SessionResponse body = this.responseBody;
        // A null field contributes 0, so a builder with both fields null hashes to 0. Otherwise
        // the result is the body's hash times 31 plus the type's hash.
        int result = (body == null ? 0 : body.hashCode()) * 31;
        app.sessions.SessionType type = this.sessionType;
        return result + (type != null ? type.hashCode() : 0);
    }

    public final java.lang.String toString() {
        app.session.SessionResponse body = this.responseBody;
        app.sessions.SessionType type = this.sessionType;
        // The text form labels the class as Builder.
        return "Builder(responseBody=" + body + ", sessionType=" + type + ")";
    }
}
