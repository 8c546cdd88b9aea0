/*
 * Runs the startup check. When the session store reports a logged-in user, start() requests the
 * user profile and subscribes a ReferralResultCallback to the result. When nobody is logged in, it
 * does nothing. The four collaborators arrive through the constructor, which rejects nulls, and
 * the subscription handle is added to the inherited disposables collection.
 */
package app.actions2;

import com.google.android.gms.internal.measurement.n3_2;

import app.checkin2.NotificationTopicManager;

import app.checkout.handlers.PepperRepository;
import app.checkout.handlers.SessionStore;

import app.order2.LambdaAdapter;

import app.sheet.ScopedViewModel;

import app.tenant.TenantConfig;

import io.reactivex.x_2;

import kotlin.jvm.internal.Intrinsics;

public final class StartupPresenter extends ScopedViewModel {

    public final NotificationTopicManager fcmTokenManager;
    public final TenantConfig configDataManager;
    public final PepperRepository sdkHelper;
    public final SessionStore storageHelper;

    public StartupPresenter(
            PepperRepository sdkHelper,
            SessionStore storageHelper,
            NotificationTopicManager fcmTokenManager,
            TenantConfig configDataManager) {

        Intrinsics.checkNotNullParameter(sdkHelper, "sdkHelper");
        Intrinsics.checkNotNullParameter(storageHelper, "storageHelper");
        Intrinsics.checkNotNullParameter(fcmTokenManager, "fcmTokenManager");
        Intrinsics.checkNotNullParameter(configDataManager, "configDataManager");

        this.sdkHelper = sdkHelper;
        this.storageHelper = storageHelper;
        this.fcmTokenManager = fcmTokenManager;
        this.configDataManager = configDataManager;
    }

    public final void start() {
        if (storageHelper.isLoggedIn()) {
            x_2 singleProfile = io.reactivex.x_2.wrap(sdkHelper.fetchUserProfile(null));
            // ReferralResultCallback is built with mode 2 for this presenter and is wrapped by
            // LambdaAdapter 23 as subscribe's first argument. n3_2.e is passed as the second
            // argument.
            ReferralResultCallback callback = new ReferralResultCallback(this, 2);
            io.reactivex.disposables.Disposable callbackHandle = singleProfile.subscribe(new LambdaAdapter(23, callback), n3_2.e);
            Intrinsics.checkNotNullExpressionValue(callbackHandle, "subscribe(...)");
            // The handle is added so the subscription is held by this presenter's collection
            // rather than dropped.
            disposables.add(callbackHandle);
        }
    }
}
