package app.passthrough;

import io.reactivex.CompletableSource;
import io.reactivex.SingleSource;
import io.reactivex.a_2;
import io.reactivex.c0_2;
import io.reactivex.f_2;
import io.reactivex.x_2;

/**
 * Completable and Single transformer that hands the upstream on unchanged.
 */
public final class PassThroughTransformer implements f_2, c0_2 {
    public final int kind;

    public PassThroughTransformer(int kind) {
        this.kind = kind;
    }

    @Override
    public final CompletableSource b(a_2 upstream) {
        return upstream;
    }

    @Override
    public final SingleSource c(x_2 upstream) {
        return upstream;
    }
}
