/*
 * Groups the five validation rules a card form needs: card number, security code, month, year and
 * combined expiry date. It is the fallback set when a brand gives no rule of its own. Equality,
 * hashing and toString all work over those five fields. CardValidationRules.defaults is the
 * built-in instance.
 */
package app.cards;

import m7.n_2;

public final class CardDefaults {
    public final CardValidationRule pan;
    public final CardValidationRule cvc;
    public final CardValidationRule month;
    public final CardValidationRule year;
    public final CardValidationRule expiryDate;

    /**
     * No argument is checked, so any rule may arrive null.
     */
    public CardDefaults(CardValidationRule pan, CardValidationRule cvc, CardValidationRule month, CardValidationRule year, CardValidationRule expiryDate) {
        this.pan = pan;
        this.cvc = cvc;
        this.month = month;
        this.year = year;
        this.expiryDate = expiryDate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CardDefaults)) {
            return false;
        }
        CardDefaults that = (CardDefaults) other;
        // The fields are compared in declaration order, and the first mismatch returns false.
        if (!n_2.f(this.pan, that.pan)) {
            return false;
        }
        if (!n_2.f(this.cvc, that.cvc)) {
            return false;
        }
        if (!n_2.f(this.month, that.month)) {
            return false;
        }
        if (!n_2.f(this.year, that.year)) {
            return false;
        }
        if (!n_2.f(this.expiryDate, that.expiryDate)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual factor-31 fold in the order pan, cvc, month, year, expiryDate, matching
        // equals. Every field is dereferenced, so a null rule makes hashing throw
        // NullPointerException.
        return this.expiryDate.hashCode() + ((this.year.hashCode() + ((this.month.hashCode() + ((this.cvc.hashCode() + (this.pan.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "CardDefaults(pan=" + this.pan + ", cvc=" + this.cvc + ", month=" + this.month + ", year=" + this.year + ", expiryDate=" + this.expiryDate + ")";
    }
}
