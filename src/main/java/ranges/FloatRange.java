package ranges;

/**
 * The range of floats from 0 up to an end, both included (what the swipe-to-delete callback maps the
 * revealed width and the icon's scale between).
 */
public final class FloatRange {
    public final float start;
    public final float end;

    public FloatRange(float end) {
        this.start = 0.0f;
        this.end = end;
    }

    public final Float getStart() {
        return this.start;
    }

    public final Float getEnd() {
        return this.end;
    }
}
