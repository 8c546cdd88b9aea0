/*
 * Pairs a label with a checkout award and a Criterion; the constructor casts both untyped
 * arguments, throwing ClassCastException on a wrong type.
 */
package app.order2;

import app.checkout2.CheckoutAward;

public final class FilterRequest {

    public final CheckoutAward award;

    public final Criterion criterion;
    public final String label;

    public FilterRequest(Object award, String label, Object criterion) {
        m7.n_2.l(label);
        this.label = label;
        this.award = (CheckoutAward) award;
        this.criterion = (Criterion) criterion;
    }
}
