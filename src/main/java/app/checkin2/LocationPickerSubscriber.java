/*
 * Opens the locations dialog each time a single-value source subscribes, and routes the dialog's
 * outcomes into that emitter. The list, the item type and a pickAnother flag, true when check-in
 * is disabled in config, go in as fragment arguments. A selection goes to PreOrderActions with the
 * list, and the pick-another option goes to StampDialogTask with resultFlag. Dismissal, or a
 * failed show, runs EmitterCallback with resultFlag, and cancelling the subscription runs
 * CancelAction on the dialog.
 */
package app.checkin2;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import java.io.Serializable;
import java.util.List;

import app.checkout.PreOrderActions;
import common.CommonUtils;
import app.emitters.EmitterCallback;
import app.handlers.StampDialogTask;
import app.locations.LocationsDialogFragment;
import app.navigation.Navigator;
import app.navigation2.DeepLinkType;
import app.evrevan.CancelAction;

public final class LocationPickerSubscriber implements io.reactivex.a0_2 {
    public final CheckInManager checkInManager;
    public final DeepLinkType itemType;
    public final List locations;
    public final boolean resultFlag;

    public LocationPickerSubscriber(CheckInManager checkInManager, DeepLinkType deepLinkType, List list, boolean resultFlag) {
        this.checkInManager = checkInManager;
        this.itemType = deepLinkType;
        this.locations = list;
        this.resultFlag = resultFlag;
    }

    @Override
    public final void subscribe(io.reactivex.y_2 emitter) {
        CheckInManager this$0 = this.checkInManager;
        CommonUtils.checkNotNullParameter(this$0, "this$0");
        DeepLinkType itemType = this.itemType;
        CommonUtils.checkNotNullParameter(itemType, "$itemType");
        List locations = this.locations;
        CommonUtils.checkNotNullParameter(locations, "$locations");
        CommonUtils.checkNotNullParameter(emitter, "emitter");
        boolean pickAnother = !this$0.configDataManager.isCheckInEnabled();
        // Both handlers hold the emitter, so the result comes from whichever action the user takes
        // in the dialog.
        PreOrderActions preOrderActions = new PreOrderActions(emitter, 22, locations);
        boolean resultFlag = this.resultFlag;
        StampDialogTask stampDialogTask = new StampDialogTask(1, emitter, resultFlag);
        Navigator navigator = this$0.navigationCallback;
        int dialogId = LocationsDialogFragment.DEFAULT_ID;
        Bundle bundle = new Bundle();
        // The list is cast to Serializable, so a list type that is not Serializable fails here
        // with ClassCastException.
        bundle.putSerializable("locations", (Serializable) locations);
        bundle.putSerializable("itemType", itemType);
        bundle.putBoolean("pickAnother", pickAnother);
        LocationsDialogFragment locationsDialog = new LocationsDialogFragment();
        locationsDialog.setArguments(bundle);
        locationsDialog.setOnLocationSelected((kotlin.jvm.functions.Function1) preOrderActions);
        locationsDialog.onPickAnother = (kotlin.jvm.functions.Function0) stampDialogTask;
        // The dialog is shown through the navigator's activity, the same host used for the
        // check-in dialog.
        FragmentManager supportFragmentManager = navigator.context.getSupportFragmentManager();
        CommonUtils.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        try {
            locationsDialog.show(supportFragmentManager, "dialog");
        } catch (IllegalStateException e) {
            // Showing fails once the activity state is saved; the dialog is skipped then and the
            // emitter ends as on dismiss.
            new EmitterCallback(2, emitter, resultFlag).run();
            return;
        }
        EmitterCallback dismissCallback = new EmitterCallback(2, emitter, resultFlag);
        // Held by the dialog until it is dismissed, so the dismissal always ends the emitter.
        locationsDialog.setDismissCallback(dismissCallback);
        CancelAction cancelAction = new CancelAction(4, locationsDialog);
        ((io.reactivex.internal.operators.single.a_2) emitter).d(cancelAction);
    }
}
