package app.mapping;

import app.network.ErrorMapper;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

/**
 * The error step of an API call's Completable (kind 3: PreOrderController.checkOut): fails with the
 * RestError an HTTP error's response carries, as ApiTransformers.API_CALL does for Singles.
 */
public final class ResultMapper implements Function<Object, CompletableSource> {
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final CompletableSource apply(Object error) {
        return io.reactivex.a_2.h(ErrorMapper.unwrapHttpError((Throwable) error));
    }
}
