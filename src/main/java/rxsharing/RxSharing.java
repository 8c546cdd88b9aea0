package rxsharing;

import io.reactivex.Observable;

/**
 * Shares one subscription to a stream among all its subscribers, each new one getting the latest value
 * (replay(1).refCount()): the journey's steps take the current menu with firstElement/take(1).
 */
public final class RxSharing {
    private RxSharing() {
    }

    public static Observable share(Observable source) {
        return source.replay(1).refCount();
    }
}
