/*
 * One validation rule: a regular expression the input must match, plus the list of input lengths
 * that are accepted. Equality and hashing cover both fields.
 */
package app.cards;

import java.util.List;

import m7.n_2;

public final class CardValidationRule {
    /**
     * Regular expression source, for example "^[0-9]*$" for digits only.
     */
    public final String matcher;
    /**
     * Accepted lengths as Integers, for example 3 and 4 for a security code.
     */
    public final List validLengths;

    public CardValidationRule(String matcher, List validLengths) {
        n_2.o(matcher, "matcher");
        n_2.o(validLengths, "validLengths");
        this.matcher = matcher;
        this.validLengths = validLengths;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CardValidationRule)) {
            return false;
        }
        CardValidationRule that = (CardValidationRule) other;
        if (!n_2.f(this.matcher, that.matcher)) {
            return false;
        }
        if (!n_2.f(this.validLengths, that.validLengths)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced, so they must be non-null for hashing.
        return this.validLengths.hashCode() + (this.matcher.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CardValidationRule(matcher=" + this.matcher + ", validLengths=" + this.validLengths + ")";
    }
}
