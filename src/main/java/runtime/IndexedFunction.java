package runtime;

import java.util.UUID;

import kotlin.jvm.functions.Function1;

import nonce.NonceSource;

/**
 * Value supplier chosen by kind: 3 = a fresh random UUID string, the first request nonce; 29 = the
 * same, for a join-tab request. Built with a function it is an Rx function that hands its value
 * to the function: kinds 4 and 5 (the onboarding Google sign-in's steps) give the next Maybe.
 */
public final class IndexedFunction implements NonceSource, io.reactivex.functions.Function<Object, Object> {
    public final int kind;
    public final Function1 function;

    public IndexedFunction(int kind) {
        this.kind = kind;
        this.function = null;
    }

    public IndexedFunction(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 4:
            case 5:
                return (io.reactivex.MaybeSource) function.invoke(value);
            default:
                return function.invoke(value);
        }
    }

    @Override
    public Object run() {
        switch (kind) {
            case 3:
                return UUID.randomUUID().toString();
            // The nonce of a join-tab request (app.tabs.TabViewModel.joinTab).
            case 29:
                return UUID.randomUUID().toString();
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
