/*
 * Success step in the messaging token flow. createTokenTask sends a token request over the RPC
 * client and chains a copy of this callback onto its result. The callback then stores the returned
 * token and announces it when it has changed. The shared PreferenceStore is created lazily under a
 * class-wide lock and written under its own lock, so concurrent callers share one store and write
 * to it one at a time.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import app.device.SenderIds;
import app.parcel2.PreferenceStore;

import appcore.AppInstance;

import com.google.firebase.messaging.FirebaseMessaging;

import helpers.ItemCallbackBase;

import rpc.RpcClient;

import tasks.PendingTask;
import tasks.SuccessStep;

public final class TokenUpdateCallback implements SuccessStep {
    /**
     * Previously stored record; null means there is none, which always counts as a changed token.
     */
    public final TokenRecord cachedRecord;
    public final FirebaseMessaging messaging;
    public final String senderId;

    public TokenUpdateCallback(final FirebaseMessaging messaging, final String senderId, final TokenRecord cachedRecord) {
        this.messaging = messaging;
        this.senderId = senderId;
        this.cachedRecord = cachedRecord;
    }

    public final PendingTask createTokenTask() {
        final FirebaseMessaging messaging = this.messaging;
        final RpcClient c = messaging.c;
        // The request uses the app's default sender ID, the scope "*" and an empty Bundle, and the
        // copied callback is chained through messaging.g to run when the request succeeds.
        final PendingTask task = c.extractResponse(c.startRequest(SenderIds.defaultFor((AppInstance) c.app), "*", new Bundle()));
        final TokenUpdateCallback callback = new TokenUpdateCallback(messaging, this.senderId, this.cachedRecord);
        return task.chainOnSuccess(messaging.g, callback);
    }

    @Override
    public final PendingTask then(final Object o) {
        try {
            final FirebaseMessaging messaging = this.messaging;
            final String senderId = this.senderId;
            final TokenRecord cachedRecord = this.cachedRecord;
            final String token = (String) o;
            final Context context = messaging.b;
            PreferenceStore store;
            synchronized (FirebaseMessaging.class) {
                // Lazy creation happens under the class lock, so every caller ends up with the
                // same store instance.
                if (FirebaseMessaging.k == null) {
                    FirebaseMessaging.k = new PreferenceStore(context, 14);
                }
                store = FirebaseMessaging.k;
            }
            final AppInstance app = messaging.a;
            app.checkActive();
            // The default app stores with an empty prefix, so for sender 123 the key is
            // "|T|123|*"; other apps put their storage key in front.
            final String keyPrefix = "[DEFAULT]".equals(app.name) ? "" : app.storageKey();
            final String version = messaging.h.c();
            synchronized (store) {
                final String record = TokenRecord.serialize(System.currentTimeMillis(), token, version);
                // A null record from serialize means nothing is stored, and commit writes
                // synchronously before the lock is released.
                if (record != null) {
                    // Stored under "<app key>|T|<sender>|*".
                    final SharedPreferences.Editor editor = ((SharedPreferences) store.preferences).edit();
                    editor.putString(keyPrefix + "|T|" + senderId + "|*", record);
                    editor.commit();
                }
            }
            // Only a new or changed token is announced, and only for the default app; the intent
            // carries the token under the "token" extra.
            if (cachedRecord == null || !token.equals(cachedRecord.token)) {
                final AppInstance current = messaging.a;
                current.checkActive();
                if ("[DEFAULT]".equals(current.name)) {
                    // Level 3 is Log.DEBUG, so the app name is logged only when debug logging is
                    // enabled for this tag.
                    if (Log.isLoggable("FirebaseMessaging", 3)) {
                        current.checkActive();
                        Log.d("FirebaseMessaging", "Invoking onNewToken for app: " + current.name);
                    }
                    final Intent intent = new Intent("com.google.firebase.messaging.NEW_TOKEN");
                    intent.putExtra("token", token);
                    new TokenBroadcaster(messaging.b).send(intent);
                }
            }
            // The token itself becomes the result of the chained task, whether or not it was
            // announced.
            return ItemCallbackBase.completedTask(token);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
