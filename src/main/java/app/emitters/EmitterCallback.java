package app.emitters;

import app.checkin2.LocationUnavailable;

/**
 * Ends a waiting Single when a dialog goes away without an answer; kind names the call site.
 * Kind 2 (LocationPickerSubscriber): the locations dialog was dismissed with no location picked,
 * so the picker's emitter gets LocationUnavailable, unless it is already disposed or answered.
 * flag is the picker's result flag, kept as the call site passes it.
 */
public final class EmitterCallback implements Runnable {
    public final int kind;
    public final Object emitter;
    public final boolean flag;

    public EmitterCallback(int kind, Object emitter, boolean flag) {
        this.kind = kind;
        this.emitter = emitter;
        this.flag = flag;
    }

    @Override
    public final void run() {
        io.reactivex.SingleEmitter single = (io.reactivex.SingleEmitter) this.emitter;
        if (!single.isDisposed()) {
            single.onSuccess(LocationUnavailable.instance);
        }
    }
}
