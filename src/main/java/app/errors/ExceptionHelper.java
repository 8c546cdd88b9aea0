package app.errors;

import app.network.ErrorMapper;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

/**
 * Error mappers of the API calls, chosen by kind. Kind 3 (a Completable's onErrorResumeNext): the
 * call fails with the RestError that an HTTP error response carries (other errors pass unchanged),
 * as the repository's single calls do (ApiTransformers.API_CALL).
 */
public final class ExceptionHelper implements Function<Throwable, CompletableSource> {
    public final int kind;

    public ExceptionHelper(int kind) {
        this.kind = kind;
    }

    @Override
    public final CompletableSource apply(Throwable error) {
        switch (this.kind) {
            default:
                return Completable.error(ErrorMapper.unwrapHttpError(error));
        }
    }
}
