package rx;

import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

/**
 * Shared stream steps: {@link #filter} turns a Single of a Single into the inner one's value (the
 * markdown screen's load, which yields the renderer's Single).
 */
public final class RxConstants {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final SingleTransformer filter = upstream -> upstream.flatMap(source -> (SingleSource) source);

    private RxConstants() {
    }
}
