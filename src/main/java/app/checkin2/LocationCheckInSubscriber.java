/*
 * Shows the check-in dialog each time a single-value source subscribes, and ties the dialog's
 * buttons, its dismissal and the subscription's cancellation to that emitter. The dialog uses the
 * no-permission title and message when showNoPermissionMessage is set, and its default text
 * otherwise. When check-in is disabled in config, the buttons switch to picking another location
 * plus a secondary option. One AtomicBoolean per subscription is shared by the click listeners and
 * the dismiss action.
 */
package app.checkin2;

import com.gourmetburgerkitchen.app.R;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import app.bill.checkout.DialogDismissListener;
import app.bill.checkout.ItemClickListener;
import common.CommonUtils;
import app.dialog.CustomDialogFragment;
import app.dialog.DialogType;
import app.format.PriceFormatUtils;
import app.menu.filter.EmitterDismissAction;
import app.sheet.BaseActivity;
import app.tenant.AppResources;

public final class LocationCheckInSubscriber implements io.reactivex.a0_2 {
    public final boolean showNoPermissionMessage;
    public final CheckInManager checkInManager;

    public LocationCheckInSubscriber(boolean showNoPermissionMessage, CheckInManager checkInManager) {
        this.showNoPermissionMessage = showNoPermissionMessage;
        this.checkInManager = checkInManager;
    }

    @Override
    public final void subscribe(io.reactivex.y_2 emitter) {
        CheckInManager this$0 = this.checkInManager;
        CommonUtils.checkNotNullParameter(this$0, "this$0");
        CommonUtils.checkNotNullParameter(emitter, "emitter");
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        boolean showNoPermissionMessage = this.showNoPermissionMessage;
        AppResources appResources = this$0.resourceManager;
        CustomDialogFragment customDialogFragment;
        if (!showNoPermissionMessage) {
            ArrayList openDialogs = CustomDialogFragment.openDialogs;
            customDialogFragment = PriceFormatUtils.createDialog(DialogType.CHECK_IN, null, null);
        } else {
            ArrayList openDialogs = CustomDialogFragment.openDialogs;
            customDialogFragment = PriceFormatUtils.createDialog(DialogType.CHECK_IN, appResources.getString(R.string.dialog_auto_check_in_no_perm_title), appResources.getString(R.string.dialog_auto_check_in_no_perm_message));
        }
        // Set first as the default primary action; it is replaced below when check-in is disabled.
        customDialogFragment.primaryClickListener = new AwaitResultClickListener(this$0, atomicBoolean, emitter, 0);
        // With check-in disabled, the primary button routes to ItemClickListener, and
        // AwaitResultClickListener moves to the secondary button with tag 1.
        if (!this$0.configDataManager.isCheckInEnabled()) {
            customDialogFragment.primaryButtonText = appResources.getString(R.string.button_select_another_location);
            customDialogFragment.primaryClickListener = new ItemClickListener(2, 2, emitter);
            customDialogFragment.secondaryButtonText = appResources.getString(R.string.locations_no_lat_long_btn_title);
            customDialogFragment.secondaryClickListener = new AwaitResultClickListener(this$0, atomicBoolean, emitter, 1);
        }
        customDialogFragment.setOnDismissAction(new EmitterDismissAction(emitter, atomicBoolean, 3, 1));
        // Shown on the navigator's activity; every subscribe builds and shows a new dialog.
        BaseActivity hostActivity = this$0.navigationCallback.context;
        hostActivity.show(customDialogFragment);
        // Registered with the emitter, so cancelling the subscription dismisses the dialog through
        // DialogDismissListener.
        DialogDismissListener dialogDismissListener = new DialogDismissListener(customDialogFragment, 5);
        ((io.reactivex.internal.operators.single.a_2) emitter).d(dialogDismissListener);
    }
}
