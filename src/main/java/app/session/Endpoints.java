/*
 * Serializable wrapper around a single href string, with equality and hash based only on that
 * string.
 */
package app.session;

public final class Endpoints implements java.io.Serializable {

    public final java.lang.String href;

    public Endpoints(java.lang.String href) {
        this.href = href;
    }

    public final boolean equals(java.lang.Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof app.session.Endpoints)) return false;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.href, ((app.session.Endpoints) obj).href);
    }

    public final int hashCode() {
        // The hash is exactly href's hash, which requires href to be non-null, while equals
        // accepts a null href.
        return this.href.hashCode();
    }

    public final java.lang.String toString() {
        // Passes a builder that already holds the prefix, the href and the closing parenthesis to
        // FormatKt.appendWithSuffix.
        return app.messaging.FormatKt.appendWithSuffix(new java.lang.StringBuilder("Endpoints(href="), this.href, ")");
    }
}
