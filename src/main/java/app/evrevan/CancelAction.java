/*
 * Implements RxJava's Cancellable for several unrelated owners, casting the target according to
 * the kind given at construction. Kinds 0, 1, 5 and 6 clear a stored Reference and null the
 * owner's field. Kinds 2 and 4 dismiss a dialog fragment, kind 3 cancels a coroutine Job, and any
 * other kind calls a BrightnessController. Pairing a kind with the wrong target type fails with
 * ClassCastException when cancel runs.
 */
package app.evrevan;

import androidx.fragment.app.DialogFragment;

import app.checkin2.BrightnessController;
import app.checkin2.GoogleSignInHandler;
import app.checkin2.LocationHelper;
import kotlinx.coroutines.Job;
import app.locations.LocationsDialogFragment;
import app.gpay.GooglePayManager;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Cancellable;

import java.lang.ref.Reference;

import ui.productrecommendation.ProductRecommendationDialog;

// Cancellation callbacks that release pending references, cancel a job,
// dismiss a dialog or reset the screen brightness, selected by kind.
public final class CancelAction implements Cancellable {
    public final int kind;
    /**
     * Held as Object; each case casts it to the one type its kind expects.
     */
    public final Object target;

    public CancelAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void cancel() {
        Object tmp;
        switch (kind) {
            case 0 -> {
                tmp = target;
                GoogleWalletManager walletManager = (GoogleWalletManager) tmp;
                Intrinsics.checkNotNullParameter(walletManager, "this$0");
                // Clearing the referent and then nulling the field means GoogleWalletManager's
                // result handler finds no emitter and signals nothing.
                Reference ref = walletManager.pendingEmitter;
                if (ref != null) {
                    ref.clear();
                }
                walletManager.pendingEmitter = null;
            }
            case 1 -> {
                tmp = target;
                GooglePayManager resultManager = (GooglePayManager) tmp;
                Intrinsics.checkNotNullParameter(resultManager, "this$0");
                // Holds the manager's own monitor while clearing, unlike kinds 0 and 6.
                synchronized (resultManager) {
                    Reference ref = resultManager.pendingEmitter;
                    if (ref != null) {
                        ref.clear();
                    }
                    resultManager.pendingEmitter = null;
                }
            }
            case 2 -> {
                tmp = target;
                ProductRecommendationDialog dialog = (ProductRecommendationDialog) tmp;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // dismissAllowingStateLoss does not throw when the fragment's state has already
                // been saved.
                dialog.dismissAllowingStateLoss();
            }
            case 3 -> {
                tmp = target;
                Job job = (Job) tmp;
                Intrinsics.checkNotNullParameter(job, "$job");
                // Cancels the job without supplying a cause.
                job.cancel(null);
            }
            case 4 -> {
                tmp = target;
                DialogFragment dialog = (LocationsDialogFragment) tmp;
                Intrinsics.checkNotNullParameter(dialog, "$fragment");
                dialog.dismissAllowingStateLoss();
            }
            case 5 -> {
                tmp = target;
                GoogleSignInHandler signInHandler = (GoogleSignInHandler) tmp;
                Intrinsics.checkNotNullParameter(signInHandler, "this$0");
                // Uses the same clearing pattern as kind 1, under the sign-in handler's lock.
                synchronized (signInHandler) {
                    Reference ref = signInHandler.callback;
                    if (ref != null) {
                        ref.clear();
                    }
                    signInHandler.callback = null;
                }
            }
            case 6 -> {
                LocationHelper locationHelper;
                tmp = target;
                locationHelper = (LocationHelper) tmp;
                Intrinsics.checkNotNullParameter(locationHelper, "this$0");
                Reference ref = locationHelper.pendingResult;
                if (ref != null) {
                    ref.clear();
                }
                locationHelper.pendingResult = null;
            }
            // Any kind other than 0 to 6 ends up here and passes -1.0f to setScreenBrightness.
            default -> {
                tmp = target;
                BrightnessController brightnessController = (BrightnessController) tmp;
                Intrinsics.checkNotNullParameter(brightnessController, "this$0");
                brightnessController.setScreenBrightness(-1.0f);
            }
        }
    }
}
