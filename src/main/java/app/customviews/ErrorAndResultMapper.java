package app.customviews;

import android.graphics.Bitmap;
import android.util.Log;

import com.elnono.tenants.tenantname.managers.TopUpManager;

import java.net.SocketTimeoutException;
import java.util.Map;
import java.util.concurrent.TimeoutException;

import app.checkin2.AppState;
import app.checkin2.EventTracker;
import delivery.DeliveryOption;
import image.transform.ResizeDownTransform;
import io.reactivex.Completable;
import io.reactivex.Single;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import rx.adapters.ClearSessionEvent;

/**
 * The app's stateless result mappers and error handlers, one shared instance per kind. Each
 * instance is a function of one argument (a Kotlin Function1 and an Rx Function), so it can be
 * handed to the adapters or straight to map().
 */
public final class ErrorAndResultMapper implements Function1<Object, Object>, io.reactivex.functions.Function<Object, Object> {
    /** Longest side, in pixels, of an avatar before it is uploaded. */
    public static final int AVATAR_MAX_SIZE = 512;
    static final String TAG = "LoggingManager";

    /** Location settings check succeeded: the settings allow location updates. */
    public static final ErrorAndResultMapper INSTANCE = new ErrorAndResultMapper(0);
    /** Nearby check-in locations to whether one was found. */
    public static final ErrorAndResultMapper checkInMapper = new ErrorAndResultMapper(1);
    /** Result of a deep-link check-in; the check-in manager already handled it. */
    public static final ErrorAndResultMapper checkInResultHandler = new ErrorAndResultMapper(2);
    /** Errors that are dropped without notice. */
    public static final ErrorAndResultMapper silentErrorHandler = new ErrorAndResultMapper(3);
    /** Result of a nonce refresh; the nonce handler already stored it. */
    public static final ErrorAndResultMapper stampNonceMapper = new ErrorAndResultMapper(4);
    /** Errors that are only printed. */
    public static final ErrorAndResultMapper printStackErrorHandler = new ErrorAndResultMapper(5);
    /** Errors that need no handling. */
    public static final ErrorAndResultMapper noopErrorHandler = new ErrorAndResultMapper(6);
    /** Instance id to the optional device id. */
    public static final ErrorAndResultMapper activationErrorHandler = new ErrorAndResultMapper(7);
    /** Failed device id lookup to an empty device id. */
    public static final ErrorAndResultMapper errorToEmptyMapper = new ErrorAndResultMapper(8);
    /** Failed PayPal top-up to the top-up error. */
    public static final ErrorAndResultMapper braintreeTopupErrorMapper = new ErrorAndResultMapper(9);
    /** Failed top-up to the top-up error. */
    public static final ErrorAndResultMapper topUpErrorMapper = new ErrorAndResultMapper(10);
    /** Failed check-in request: logged as a check-in error. */
    public static final ErrorAndResultMapper checkInResultMapper = new ErrorAndResultMapper(11);
    /** Failed storage permission request. */
    public static final ErrorAndResultMapper galleryPermissionErrorHandler = new ErrorAndResultMapper(12);
    /** Failed camera permission request. */
    public static final ErrorAndResultMapper cameraPermissionErrorHandler = new ErrorAndResultMapper(13);
    /** Picked avatar bitmap to one that fits AVATAR_MAX_SIZE. */
    public static final ErrorAndResultMapper bitmapScaler = new ErrorAndResultMapper(14);
    /** Permission grant results to the request's state. */
    public static final ErrorAndResultMapper permissionResultMapper = new ErrorAndResultMapper(15);
    /** Activation request subscribed. */
    public static final ErrorAndResultMapper activationResultMapper = new ErrorAndResultMapper(16);
    /** Activation request succeeded. */
    public static final ErrorAndResultMapper activationErrorMapper = new ErrorAndResultMapper(17);
    /** Activation request failed. */
    public static final ErrorAndResultMapper activationUserMapper = new ErrorAndResultMapper(18);
    /** Journey picked in the ordering journey picker to its delivery option. */
    public static final ErrorAndResultMapper journeyResultMapper = new ErrorAndResultMapper(19);
    /** Failed ordering journey start. */
    public static final ErrorAndResultMapper orderingScenarioErrorHandler = new ErrorAndResultMapper(20);
    /** Failed loyalty balance update. */
    public static final ErrorAndResultMapper errorHandler = new ErrorAndResultMapper(21);
    /** Failed card activation step before account creation, as AddCredentialException (the home shows no message for it). */
    public static final ErrorAndResultMapper credentialErrorMapper = new ErrorAndResultMapper(22);
    /** Failed location settings request (the anchor locations being enabled). */
    public static final ErrorAndResultMapper settingsRequestError = new ErrorAndResultMapper(23);
    /** Failed location settings check or location updates (the anchor locations being enabled). */
    public static final ErrorAndResultMapper settingsCheckError = new ErrorAndResultMapper(24);

    public final int kind;

    public ErrorAndResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj) {
        return invoke(obj);
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return Boolean.TRUE;
            case 1:
                return !((com.dorvono.peppersdk.model.common.PagedItemsListResponse) obj).getItems().isEmpty();
            case 5:
                ((Throwable) obj).printStackTrace();
                return Unit.INSTANCE;
            case 7:
                return new ClearSessionEvent(obj);
            case 8:
                return Single.just(new ClearSessionEvent(null));
            case 9:
                return Completable.error(topUpError((Throwable) obj));
            case 10:
                return Single.error(topUpError((Throwable) obj));
            case 11:
                EventTracker.INSTANCE.logError(((Throwable) obj).getMessage());
                return Unit.INSTANCE;
            case 12:
                Log.e(TAG, "Failed to request storage permissions", (Throwable) obj);
                return Unit.INSTANCE;
            case 13:
                Log.e(TAG, "Failed to request camera permissions", (Throwable) obj);
                return Unit.INSTANCE;
            case 14:
                return new ResizeDownTransform(AVATAR_MAX_SIZE).transform((Bitmap) obj);
            case 15:
                return ((Map) obj).values().contains(Boolean.FALSE) ? AppState.Denied.INSTANCE : AppState.Loaded.INSTANCE;
            case 18:
                Log.e(TAG, "Failed to activate user", (Throwable) obj);
                return Unit.INSTANCE;
            case 19:
                if (obj instanceof DeliveryOption) {
                    return obj;
                }
                // The picker's buttons: 0 is order to table, 1 is pre-order.
                return ((Number) obj).intValue() == 0 ? DeliveryOption.ORDER_TO_TABLE : DeliveryOption.PREORDER;
            case 20:
                Log.e(TAG, "Failed to start ordering journey", (Throwable) obj);
                return Unit.INSTANCE;
            case 21:
                Log.e(TAG, "Failed to update loyalty balance", (Throwable) obj);
                return Unit.INSTANCE;
            case 22:
                return Completable.error(new com.elnono.tenants.tenantname.ui.customViews.v4.CTAListenerFactory$handleAwardExternalLoyaltyClick$AddCredentialException((Throwable) obj));
            case 23:
                Log.e(TAG, "Failed to request location settings", (Throwable) obj);
                return Unit.INSTANCE;
            case 24:
                Log.e(TAG, "Failed to check location settings", (Throwable) obj);
                return Unit.INSTANCE;
            default:
                // 2, 3, 4, 6, 16, 17: nothing to do.
                return Unit.INSTANCE;
        }
    }

    /** A timed-out top-up becomes a TopUpTimeoutError; other errors are passed on. */
    static Throwable topUpError(Throwable error) {
        if (error instanceof TimeoutException || error instanceof SocketTimeoutException) {
            return new TopUpManager.TopUpTimeoutError();
        }
        return error;
    }
}
