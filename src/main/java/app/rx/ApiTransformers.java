package app.rx;

import app.network.ErrorMapper;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Transformers shared by the API calls of the repository.
 */
public final class ApiTransformers {
    /**
     * Runs the call on the io scheduler, delivers on the main thread, and turns an HTTP error
     * into the RestError its response carries.
     */
    public static final SingleTransformer API_CALL = new SingleTransformer() {
        @Override
        public SingleSource apply(Single upstream) {
            return upstream.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorResumeNext(error -> Single.error(ErrorMapper.unwrapHttpError((Throwable) error)));
        }
    };

    private ApiTransformers() {
    }
}
