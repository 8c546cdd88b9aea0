package app.handlers;

import java.lang.ref.WeakReference;

import app.evrevan.CancelAction;
import app.evrevan.GoogleWalletManager;
import io.reactivex.Completable;
import kotlin.jvm.functions.Function1;

/**
 * A merged lambda of the wallet flow, picked by kind. Kind 9 (GoogleWalletManager): saves the
 * Google Wallet pass of the jwt it is given; the Completable ends when Google Wallet's activity
 * returns its result (request code 801, handled by GoogleWalletManager.onActivityResultEvent), and
 * cancelling it drops the pending emitter.
 */
public final class HandlerLambda implements Function1 {
    public final int kind;
    public final Object target;

    public HandlerLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        GoogleWalletManager manager = (GoogleWalletManager) target;
        String jwt = (String) value;
        return Completable.create((io.reactivex.d_2) emitter -> {
            manager.pendingEmitter = new WeakReference(emitter);
            emitter.setCancellable(new CancelAction(0, manager));
            manager.payClient.savePassesJwt(jwt, manager.activity, 801);
        });
    }
}
