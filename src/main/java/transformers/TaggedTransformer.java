package transformers;

import android.util.Log;

import app.rx2.ErrorCompletionHandler;
import io.reactivex.b0_2;
import io.reactivex.c0_2;
import io.reactivex.x_2;
import nonce.NonceHeaders;

/**
 * The operators that the ordering calls compose at the end of their API Singles; mode selects one:
 * 0 keeps the request nonce ([arg] the NonceHeaders) in step with the call: a fresh nonce after a
 * success or a client error (the request was used up), the same one after server and network
 * errors so a retry stays idempotent; 4 logs a failed call under its tag ([arg] the call's name,
 * e.g. "CREATE_ORDER"); 5 waits for the operation that the call started ([arg] the pipeline step that polls it by
 * id): a pending one is polled again, a failed one (or one still pending after the polls) becomes an error, a
 * finished one goes on.
 */
public final class TaggedTransformer implements c0_2 {
    public final int mode;
    public final Object arg;

    public TaggedTransformer(int mode, Object arg) {
        this.mode = mode;
        this.arg = arg;
    }

    @Override
    public b0_2 c(x_2 upstream) {
        switch (this.mode) {
            case 0: {
                NonceHeaders nonce = (NonceHeaders) this.arg;
                ErrorCompletionHandler onSuccess = new ErrorCompletionHandler(nonce, 0);
                ErrorCompletionHandler onError = new ErrorCompletionHandler(nonce, 1);
                return x_2.wrap(upstream.doOnSuccess(value -> onSuccess.invoke(value)).doOnError(error -> onError.invoke(error)));
            }
            case 4: {
                String tag = (String) this.arg;
                return x_2.wrap(upstream.doOnError(error -> Log.w("Api", tag + " failed", (Throwable) error)));
            }
            case 5: {
                pipeline.Transformer poll = (pipeline.Transformer) this.arg;
                app.network.OperationResultMapper outcome = new app.network.OperationResultMapper(x_2::f);
                return app.util.ViewUtils.wrapWithAuth(poll, outcome::apply, upstream);
            }
            default:
                throw new IllegalStateException("TaggedTransformer mode " + this.mode);
        }
    }
}
