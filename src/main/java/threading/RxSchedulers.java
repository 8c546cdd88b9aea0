package threading;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Scheduler transformers of the ordering calls.
 */
public final class RxSchedulers {
    /** Subscribes on the io scheduler and delivers on the main thread. */
    public static final SingleTransformer SINGLE_IO = new SingleTransformer() {
        @Override
        public SingleSource apply(Single upstream) {
            return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }
    };

    /** Same as SINGLE_IO (the debug menu's name for it). */
    public static final SingleTransformer background = SINGLE_IO;

    /** Same as SINGLE_IO (the home modules' name for it). */
    public static final SingleTransformer ioTransformer = SINGLE_IO;

    private RxSchedulers() {
    }
}
