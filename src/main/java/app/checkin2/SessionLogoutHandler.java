/*
 * Logs the user out on request or when an authentication error event arrives. Each dependency is
 * fetched from its CachedProvider only when logout runs. A logout clears the SDK push handler,
 * cancels notifications, clears the avatar's cached files and marks the session logged out. It may
 * then restart the app with the reason in the launch bundle.
 */
package app.checkin2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import app.bindings.ViewBindings;
import org.greenrobot.eventbus.Subscribe;
import app.checkout.handlers.SessionStore;
import app.di.CachedProvider;
import app.events.AuthErrorEvent;
import app.inject.LazyDependency;
import kotlin.Pair;
import app.launcher.AppRestarter;
import kotlin.jvm.internal.Intrinsics;
import app.model2.MessageResult;
import app.model2.Result;
import app.sdk.PepperSdk;

public final class SessionLogoutHandler {
    public final LazyDependency sdkHelper;

    public final LazyDependency avatarManager;
    public final Context context;

    public final LazyDependency configDataManager;

    public final LazyDependency deviceIdManager;

    public final LazyDependency loadingManager;
    public final LazyDependency notificationsManager;
    public final LazyDependency storageHelper;

    public SessionLogoutHandler(
            LazyDependency favouriteLocationsManager,
            LazyDependency avatarManager,
            LazyDependency storageHelper,
            Activity context,
            LazyDependency notificationsManager,
            LazyDependency sdkHelper,
            LazyDependency deviceIdManager,
            LazyDependency loadingManager,
            LazyDependency configDataManager) {

        Intrinsics.checkNotNullParameter(favouriteLocationsManager, "favouriteLocationsManager");
        Intrinsics.checkNotNullParameter(avatarManager, "avatarManager");
        Intrinsics.checkNotNullParameter(storageHelper, "storageHelper");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(notificationsManager, "notificationsManager");
        Intrinsics.checkNotNullParameter(sdkHelper, "sdkHelper");
        Intrinsics.checkNotNullParameter(deviceIdManager, "deviceIDManager");
        Intrinsics.checkNotNullParameter(loadingManager, "loadingManager");
        Intrinsics.checkNotNullParameter(configDataManager, "configDataManager");

        this.avatarManager = avatarManager;
        this.storageHelper = storageHelper;
        this.context = context;
        this.notificationsManager = notificationsManager;
        this.sdkHelper = sdkHelper;

        this.deviceIdManager = deviceIdManager;

        this.loadingManager = loadingManager;
        this.configDataManager = configDataManager;
    }

    public final void logout(boolean shouldRestart, Result reason) {
        // Returns at once when not logged in. A second call, say from a repeated auth error,
        // therefore does nothing, because the first call sets the flag false below. Each
        // LazyDependency here must be a CachedProvider, or the cast throws ClassCastException.
        if (!((SessionStore) ((CachedProvider) this.storageHelper).get()).isLoggedIn()) return;

        // The SDK must be initialized before its push service is touched; its handler is then
        // cleared.
        PepperSdk.checkInitialized();
        PepperSdk.instance.services.pushService.handler = null;

        ((NotificationHelper) ((CachedProvider) this.notificationsManager).get())
                .cancelAll();

        ((AvatarPicker) ((CachedProvider) this.avatarManager).get())
                .clearCachedFiles();

        ((SessionStore) ((CachedProvider) this.storageHelper).get())
                .setLoggedIn(false);

        // The reason goes into the bundle under restart_reason and may be null, as onAuthError
        // passes null for an error without a message.
        if (shouldRestart) {
            Context context = this.context;
            Bundle args = ViewBindings.bundleOf(new Pair("restart_reason", reason));

            AppRestarter.restart(context, args);
        }
    }

    @Subscribe
    public final void onAuthError(AuthErrorEvent error) {
        Intrinsics.checkNotNullParameter(error, "error");
        String message = error.getMessage();
        // Auth errors always restart the app; an error with no message gives a null reason rather
        // than an empty one.
        Result result = message != null ? new MessageResult(message) : null;
        logout(true, result);
    }
}
