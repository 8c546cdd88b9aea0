package rxsharing;

import io.reactivex.Observable;

/** Shares one subscription to a stream among all its subscribers (publish().refCount()). */
public final class RxSharing {
    private RxSharing() {
    }

    public static Observable share(Observable source) {
        return source.share();
    }
}
