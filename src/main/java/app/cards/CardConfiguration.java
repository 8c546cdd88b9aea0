/*
 * Value object pairing the card brand list with the default validation rules, with field-by-field
 * equality, hashing and a readable string form. CardConfigParser builds one from JSON, or uses an
 * empty list when parsing fails.
 */
package app.cards;

import java.util.List;

import m7.n_2;

public final class CardConfiguration {
    public final List brands;
    public final CardDefaults defaults;

    public CardConfiguration(List brands, CardDefaults defaults) {
        n_2.o(defaults, "defaults");
        this.brands = brands;
        this.defaults = defaults;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CardConfiguration)) {
            return false;
        }
        CardConfiguration that = (CardConfiguration) other;
        // Brands are compared before defaults, and the first mismatch returns false.
        if (!n_2.f(this.brands, that.brands)) {
            return false;
        }
        if (!n_2.f(this.defaults, that.defaults)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds brands then defaults with factor 31. Both are dereferenced, so hashing throws
        // NullPointerException if either is null.
        return this.defaults.hashCode() + (this.brands.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CardConfiguration(brands=" + this.brands + ", defaults=" + this.defaults + ")";
    }
}
