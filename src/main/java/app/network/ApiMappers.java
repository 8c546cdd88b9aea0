package app.network;

import io.reactivex.functions.Function;

/**
 * Error resumers of the API calls: the call fails with the RestError parsed from an HTTP error
 * response (see {@link ErrorMapper#unwrapHttpError}), any other error as it is. [mode] is the kind
 * of call: 0 a Single, 3 a Completable.
 */
public final class ApiMappers implements Function<Throwable, Object> {
    public final int mode;

    public ApiMappers(int mode) {
        this.mode = mode;
    }

    @Override
    public Object apply(Throwable error) {
        Throwable mapped = ErrorMapper.unwrapHttpError(error);
        switch (this.mode) {
            case 0:
                return io.reactivex.x_2.d(mapped);
            case 3:
                return io.reactivex.a_2.h(mapped);
            default:
                throw new IllegalStateException("ApiMappers mode " + this.mode);
        }
    }
}
