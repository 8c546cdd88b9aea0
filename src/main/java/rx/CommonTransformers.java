package rx;

import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** The transformer every API Single goes through: the call runs on the io scheduler, the result arrives on the main thread. */
public final class CommonTransformers {
    @SuppressWarnings("rawtypes")
    public static final SingleTransformer standard = upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    private CommonTransformers() {
    }
}
