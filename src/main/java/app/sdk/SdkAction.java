package app.sdk;

import app.network.ErrorMapper;

import io.reactivex.Completable;
import io.reactivex.functions.Function;

/**
 * Error step of the SDK's Completable calls: kind 3 fails the call with the RestError that an
 * HTTP error's response carries, or with the error as it came.
 */
public final class SdkAction implements Function<Throwable, Completable> {
    public final int kind;

    public SdkAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Completable apply(Throwable error) {
        return Completable.error(ErrorMapper.unwrapHttpError(error));
    }
}
