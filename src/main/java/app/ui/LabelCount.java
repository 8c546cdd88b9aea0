package app.ui;

/**
 * An immutable pair of a label and its count.
 */
public final class LabelCount {
    public final String label;
    public final int count;

    public LabelCount(String str, int i) {
        this.label = str;
        this.count = i;
    }

    /** The label (for destructuring). */
    public final String component1() {
        return this.label;
    }

    /** The count (for destructuring). */
    public final int component2() {
        return this.count;
    }
}
