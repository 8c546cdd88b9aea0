package app.network;

import app.sdk.PepperSdk;

import com.dorvono.peppersdk.model.error.ClaimError;

import io.reactivex.functions.Function;

import retrofit2.HttpException;

/**
 * Error resumers of the API calls: the call fails with the RestError parsed from an HTTP error
 * response (see {@link ErrorMapper#unwrapHttpError}), any other error as it is. [mode] is the kind
 * of call: 0 a Single (the claim of bill items), 3 a Completable.
 */
public final class ApiMappers implements Function<Throwable, Object> {
    public final int mode;

    public ApiMappers(int mode) {
        this.mode = mode;
    }

    @Override
    public Object apply(Throwable error) {
        ClaimError claimError = this.mode == 0 ? ApiMappers.toClaimError(error) : null;
        Throwable mapped = claimError != null ? claimError : ErrorMapper.unwrapHttpError(error);
        switch (this.mode) {
            case 0:
                return io.reactivex.x_2.d(mapped);
            case 3:
                return io.reactivex.a_2.h(mapped);
            default:
                throw new IllegalStateException("ApiMappers mode " + this.mode);
        }
    }

    /**
     * A claim refused with the order as the response's "data" (the server's order, whose items others
     * have claimed) gives a ClaimError that carries it; null for any other error. It reads a copy of
     * the body, so unwrapHttpError still reads the body itself.
     */
    static ClaimError toClaimError(Throwable error) {
        if (!(error instanceof HttpException)) {
            return null;
        }
        HttpException exception = (HttpException) error;
        try {
            // Read as the response's ClaimError; built again through its constructor, as Gson makes
            // a Throwable without one.
            ClaimError body = PepperSdk.gson.fromJson(exception.response().errorBody().source().peek().readUtf8(), ClaimError.class);
            if (body == null || body.getOrder() == null) {
                return null;
            }
            ClaimError claimError = new ClaimError(exception.code(), body.getMessage(), body.getOrder());
            claimError.initCause(error);
            return claimError;
        } catch (Exception e) {
            return null;
        }
    }
}
