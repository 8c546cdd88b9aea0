/*
 * Serializable value holding an href, a name and a templated flag, with equality, hash and text
 * form covering all three fields.
 */
package app.session;

public final class Curie implements java.io.Serializable {

    public final java.lang.String href;

    public final java.lang.String name;

    public final boolean templated;

    public Curie(java.lang.String href, java.lang.String name, boolean templated) {
        this.href = href;
        this.name = name;
        this.templated = templated;
    }

    public final boolean equals(java.lang.Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof app.session.Curie)) return false;
        // Equality compares the two strings with areEqual, which accepts nulls, and compares the
        // flag directly.
        app.session.Curie curies = (app.session.Curie) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.href, curies.href)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, curies.name)) return false;
        return this.templated == curies.templated;
    }

    public final int hashCode() {
        // The hash starts from href's hash times 31, which requires a non-null href. It then
        // combines name through EnumLabels.combineStringHash and finally adds 1 when templated is
        // set.
        int result = app.codes.EnumLabels.combineStringHash(this.name, this.href.hashCode() * 31, 31);
        return (result + (this.templated ? 1 : 0));
    }

    public final java.lang.String toString() {
        // The text form labels the class as Curies, not Curie.
        return "Curies(href=" + this.href + ", name=" + this.name + ", templated=" + this.templated + ")";
    }
}
