package app.rx;

import io.reactivex.SingleTransformer;

/**
 * Transformers the screens compose their API calls with.
 */
public final class RxTransformers {
    /**
     * Runs an API call on the io scheduler and delivers its result on the main thread, its HTTP errors as
     * RestErrors (as the default), so that the error handlers read the server's status and code.
     */
    public static final SingleTransformer APPLY_SCHEDULERS = ApiTransformers.API_CALL;

    /** The default of the API calls: io scheduler, main-thread delivery, HTTP errors as RestErrors. */
    public static final SingleTransformer defaultTransformer = ApiTransformers.API_CALL;

    private RxTransformers() {
    }

    /** The error handling of an API call, as ErrorHandler.createSingleTransformer. */
    public static io.reactivex.c0_2 handleErrors(app.rx2.ErrorHandler handler) {
        return app.rx2.ErrorHandler.createSingleTransformer(handler);
    }

    /**
     * Dismisses the progress dialog when the call ends, as ErrorHandler.dismissSingle; with no dialog
     * (null) the call passes through unchanged.
     */
    public static io.reactivex.c0_2 applySchedulers(android.app.Dialog dialog) {
        return app.rx2.ErrorHandler.dismissSingle(dialog);
    }
}
