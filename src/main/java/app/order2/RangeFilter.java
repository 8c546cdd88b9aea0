/*
 * Holds an int start and end as a Criterion, stored unchecked.
 */
package app.order2;

public final class RangeFilter implements Criterion {
    public final int start;
    public final int end;

    public RangeFilter(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
