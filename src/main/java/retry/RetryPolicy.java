package retry;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

/**
 * How often a failed request is tried again before its error stands (the layout requests of
 * ModuleRepository compose it, AppDefaults.retryPolicy).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class RetryPolicy implements SingleTransformer {
    public final long retries;

    public RetryPolicy(long retries) {
        this.retries = retries;
    }

    @Override
    public final SingleSource apply(Single upstream) {
        return upstream.retry(this.retries);
    }
}
