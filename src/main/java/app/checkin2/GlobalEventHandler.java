package app.checkin2;

import app.dialog.CustomDialogFragment;
import app.dialog.DialogType;
import org.greenrobot.eventbus.EventBus;
import app.events.OperationRetryAvailableEvent;
import app.events.VersionUpdateRequiredEvent;
import app.format.PriceFormatUtils;
import app.sheet.DialogManager;

import com.elnono.tenants.tenantname.managers.GlobalEventHandlerObserver;

public final class GlobalEventHandler {
    public final DialogManager dialogManager;
    public final EventBus eventBus;
    public final GlobalEventHandlerObserver observer;

    public GlobalEventHandler(DialogManager dialogManager, EventBus eventBus) {
        this.dialogManager = dialogManager;
        this.eventBus = eventBus;
        this.observer = new GlobalEventHandlerObserver(this);
    }

    /**
     * Starts handing the app's global events (retry offers, required updates) to the dialogs of the
     * activity: the observer registers this handler on the bus while the activity is started.
     */
    public final void registerDialogListener() {
        this.dialogManager.getLifecycle().addObserver(this.observer);
    }

    /**
     * On operation retry available event.
     *
     * @param event the event
     */
    @org.greenrobot.eventbus.Subscribe
    public final void onOperationRetryAvailableEvent(OperationRetryAvailableEvent event) {
        // A retry action selects the RETRY dialog; without one an INFO dialog is shown, but both
        // receive the same actions.
        Runnable retryAction = event.retryAction;
        String message = event.message;
        CustomDialogFragment dialog;
        if (retryAction != null) {
            dialog = PriceFormatUtils.createDialog(DialogType.RETRY, null, message);
        } else {
            dialog = PriceFormatUtils.createDialog(DialogType.INFO, null, message);
        }

        dialog.primaryClickListener = new RetryEventAction(event, 0);
        dialog.setOnDismissAction(new RetryEventAction(event, 1));
        // Not cancelable, so the user must pick an action and one of the event handlers always
        // runs.
        dialog.setCancelable(false);
        this.dialogManager.show(dialog);
    }

    /**
     * On version update required.
     *
     * @param event the event
     */
    @org.greenrobot.eventbus.Subscribe
    public final void onVersionUpdateRequired(VersionUpdateRequiredEvent event) {
        this.dialogManager.getDialogs().showUpdateRequired(null);
    }
}
