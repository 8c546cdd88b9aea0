/*
 * Pairs an Endpoints value with an array of Curie. Equality and hashing compare the array by
 * content through Arrays, because an array's own equals and hashCode are based on identity.
 */
package app.session;

public final class Links2 implements java.io.Serializable {

    public final app.session.Endpoints endpoints;

    public final app.session.Curie[] curies;

    public Links2(app.session.Endpoints endpoints, app.session.Curie[] curies) {
        this.endpoints = endpoints;
        this.curies = curies;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        Class cls = obj != null ? obj.getClass() : null;
        // Exact class comparison. A null argument yields a null class, so the method returns false
        // before any cast.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(app.session.Links2.class, cls)) return false;

        kotlin.jvm.internal.Intrinsics.checkNotNull(obj);
        app.session.Links2 links = (app.session.Links2) obj;

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.endpoints, links.endpoints)) return false;
        return java.util.Arrays.equals(this.curies, links.curies);
    }

    public final int hashCode() {
        // The hash is endpoints' hash times 31 plus Arrays.hashCode of curies, which is 0 for a
        // null array. Endpoints must be non-null.
        return (this.endpoints.hashCode() * 31) + java.util.Arrays.hashCode(this.curies);
    }

    public final java.lang.String toString() {
        // Arrays.toString prints each Curie through its own toString. The label reads Links.
        String curiesString = java.util.Arrays.toString(this.curies);
        return "Links(endpoints=" + this.endpoints + ", curies=" + curiesString + ")";
    }
}
