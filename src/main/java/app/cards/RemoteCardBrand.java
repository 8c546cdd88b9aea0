/*
 * Value object for one card brand from remote configuration: its name, its list of images and its
 * own security-code and card-number rules. The images, cvc and pan fields may be null. Equality
 * compares all four fields. Hashing and toString accept the null ones, and toString prints them as
 * "null".
 */
package app.cards;

import java.util.List;

import m7.n_2;

public final class RemoteCardBrand {
    public final String name;
    public final List images;
    public final CardValidationRule cvc;
    public final CardValidationRule pan;

    /**
     * Only name is handed to n_2.o; the other three arguments go straight into the fields.
     */
    public RemoteCardBrand(String name, List images, CardValidationRule cvc, CardValidationRule pan) {
        n_2.o(name, "name");
        this.name = name;
        this.images = images;
        this.cvc = cvc;
        this.pan = pan;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemoteCardBrand)) {
            return false;
        }
        RemoteCardBrand that = (RemoteCardBrand) other;
        // Fields are compared in the order name, images, cvc, pan, and the first mismatch returns
        // false.
        if (!n_2.f(this.name, that.name)) {
            return false;
        }
        if (!n_2.f(this.images, that.images)) {
            return false;
        }
        if (!n_2.f(this.cvc, that.cvc)) {
            return false;
        }
        if (!n_2.f(this.pan, that.pan)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines all four fields with factor 31; images, cvc and pan may be null and then count
        // as 0.
        return (this.pan == null ? 0 : this.pan.hashCode()) + (((this.cvc == null ? 0 : this.cvc.hashCode()) + (((this.images == null ? 0 : this.images.hashCode()) + (this.name.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "RemoteCardBrand(name=" + this.name + ", images=" + this.images + ", cvc=" + this.cvc + ", pan=" + this.pan + ")";
    }
}
