/*
 * Serializable wrapper around a Links2 value. Equality, hash and text form all delegate to that
 * value.
 */
package app.session;

public final class SessionResponse implements java.io.Serializable {

    public final app.session.Links2 links;

    public SessionResponse(app.session.Links2 links) {
        this.links = links;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof app.session.SessionResponse)) return false;
        app.session.SessionResponse response = (app.session.SessionResponse) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.links, response.links);
    }

    public final int hashCode() {
        // Requires links to be non-null.
        return this.links.hashCode();
    }

    public final java.lang.String toString() {
        return "SessionResponse(links=" + this.links + ")";
    }
}
