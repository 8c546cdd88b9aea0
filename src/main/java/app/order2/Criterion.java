package app.order2;

/**
 * How a bill is split: by an amount, by a share (range) of the total, or by the ids of the items paid for.
 */
public interface Criterion {
}
