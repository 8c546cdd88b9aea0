/*
 * Links the device's Firebase messaging token to the user. syncTopicSubscription fetches the token
 * and hands it, along with the Boolean argument, to ActionCallback on the main thread;
 * updateUserDetails sends a given token to the user API for the logged-in user. Neither returns a
 * result: outcomes go to callbacks, and failures go to FailureLogger or silentErrorHandler.
 */
package app.checkin2;

import app.api.UserApi;
import app.checkout.PreOrderActions;
import app.checkout.handlers.PepperRepository;
import app.checkout.handlers.SessionStore;
import app.checks.FailureLogger;
import kotlin.jvm.internal.Intrinsics;
import app.callbacks.ConsumerAdapter;
import com.google.firebase.FirebaseApp;
import app.locations.details.ActionCallback;
import app.order.RxSingleAdapter;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Task;
import app.customviews.ErrorAndResultMapper;
import app.rx.ApiTransformers;
import app.rx2.ErrorHandler;
import com.google.firebase.messaging.FirebaseMessaging;
import com.dorvono.peppersdk.model.users.UpdateUserDetailsRequest;

public final class NotificationTopicManager {
    public final SessionStore storageHelper;
    public final PepperRepository sdkHelper;

    public NotificationTopicManager(PepperRepository sdkHelper,
                             SessionStore storageHelper) {
        Intrinsics.checkNotNullParameter(storageHelper, "storageHelper");
        Intrinsics.checkNotNullParameter(sdkHelper, "sdkHelper");
        this.storageHelper = storageHelper;
        this.sdkHelper = sdkHelper;
    }

    public final void syncTopicSubscription(boolean z) {
        FirebaseMessaging firebaseMessaging;
        synchronized (FirebaseMessaging.class) {
            firebaseMessaging = FirebaseMessaging.getInstance(FirebaseApp.getInstance());
        }
        Task task = firebaseMessaging.getToken();
        // Both listeners are registered on the main-thread executor, so the callbacks run there.
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new RxSingleAdapter(11, new ActionCallback(z, this)));
        task.addOnFailureListener(TaskExecutors.MAIN_THREAD, new FailureLogger(23));
    }

    public final void updateUserDetails(String str) {
        // When no user is logged in, the call does nothing and no request is made.
        if (this.storageHelper.isLoggedIn()) {
            PepperRepository pepperRepository = this.sdkHelper;
            String userId = pepperRepository.storage.getUserId();
            // The request carries the token as a GCM device-token update for the stored user id,
            // with the API-call transformer and then the two error-handler transformers applied in
            // that order.
            io.reactivex.x_2 request = ((UserApi) pepperRepository.pepperSdk.create(UserApi.class))
                    .updateUser(userId, UpdateUserDetailsRequest.forGcmDeviceToken(str))
                    .b(ApiTransformers.API_CALL)
                    .b(ErrorHandler.createSingleTransformer(pepperRepository.rxUtils))
                    .b(ErrorHandler.dismissSingle(null));
            // On success PreOrderActions gets this manager and the token; failures go to
            // silentErrorHandler, so the caller never sees an error.
            request.subscribe(new ConsumerAdapter(23, new PreOrderActions(this, 23, str)), new ConsumerAdapter(24, ErrorAndResultMapper.silentErrorHandler));
        }
    }
}
