/*
 * Resume hook for a suspended call in the source collector's a, which p re-enters with null and
 * itself.
 */
package app.locations2;

public final class ResumeContinuation extends yi.c_2 {
    public int label;
    /**
     * Holds the value p was resumed with, for a to read.
     */
    public Object result;
    public final kotlinx.coroutines.flow.h_2 source;

    public ResumeContinuation(kotlinx.coroutines.flow.h_2 collector, kotlin.coroutines.Continuation completion) {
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
