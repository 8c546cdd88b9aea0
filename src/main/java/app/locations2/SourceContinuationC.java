/*
 * Continuation for a suspension in the source collector's a: p keeps the resume value and runs a
 * again with null and itself.
 */
package app.locations2;

public final class SourceContinuationC extends yi.c_2 {
    /**
     * Negative once p has run, since p sets the sign bit.
     */
    public int label;
    public Object result;
    public final kotlinx.coroutines.flow.h_2 source;

    public SourceContinuationC(kotlinx.coroutines.flow.h_2 collector, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.source = collector;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.source.a(null, this);
    }
}
