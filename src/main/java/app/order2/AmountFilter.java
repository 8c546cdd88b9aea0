/*
 * Wraps one double amount, fixed at construction, as a Criterion.
 */
package app.order2;

public final class AmountFilter implements Criterion {
    public final double amount;

    public AmountFilter(double amount) {
        this.amount = amount;
    }
}
