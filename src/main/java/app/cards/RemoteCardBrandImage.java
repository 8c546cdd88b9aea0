/*
 * Value object pairing an image type string with its URL, with equality, hashing and a readable
 * string form over both fields.
 */
package app.cards;

import m7.n_2;

public final class RemoteCardBrandImage {
    public final String type;
    public final String url;

    public RemoteCardBrandImage(String type, String url) {
        n_2.o(type, "type");
        n_2.o(url, "url");
        this.type = type;
        this.url = url;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemoteCardBrandImage)) {
            return false;
        }
        RemoteCardBrandImage that = (RemoteCardBrandImage) other;
        // Type is compared first, then url. Both must match for equality.
        if (!n_2.f(this.type, that.type)) {
            return false;
        }
        if (!n_2.f(this.url, that.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced, so hashing throws NullPointerException if either is null.
        return this.url.hashCode() + (this.type.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "RemoteCardBrandImage(type=" + this.type + ", url=" + this.url + ")";
    }
}
