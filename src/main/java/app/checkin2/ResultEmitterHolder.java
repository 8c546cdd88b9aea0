package app.checkin2;

/**
 * Wraps the emitter so it can be registered as a listener with its own type name.
 */
public final class ResultEmitterHolder {
    public final io.reactivex.o_2 emitter;

    public ResultEmitterHolder(io.reactivex.o_2 emitter) {
        this.emitter = emitter;
    }
}
