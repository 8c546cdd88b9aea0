package app.rx;

import io.reactivex.SingleTransformer;

/**
 * Transformers of single API calls that are named apart from the repository's.
 */
public final class RxLambdas {
    /**
     * The app version lookup: the shared API call handling (io scheduler, main-thread delivery,
     * HTTP errors turned into the error their response carries).
     */
    public static final SingleTransformer versionTransformer = ApiTransformers.API_CALL;

    private RxLambdas() {
    }
}
