/*
 * Runs an optional cancel callback when a permission dialog is dismissed, but only if the
 * callback-fired delegate reads false at that moment; when it reads true, dismissal does nothing
 * here.
 */
package app.checkin2;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import rx.adapters.BooleanState;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final Function0 onDismissCallback;
    public final PermissionsManager owner;
    public final BooleanState callbackFiredDelegate;

    public DismissListener(PermissionCancelAction permissionCancelAction, PermissionsManager permissionsManager, BooleanState callbackFiredDelegate) {

        this.onDismissCallback = permissionCancelAction;

        this.owner = permissionsManager;

        this.callbackFiredDelegate = callbackFiredDelegate;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        PermissionsManager permissionsManager = this.owner;
        Intrinsics.checkNotNullParameter(permissionsManager, "this$0");
        BooleanState callbackFired = this.callbackFiredDelegate;
        Intrinsics.checkNotNullParameter(callbackFired, "$callbackFired$delegate");
        // The delegate is read with PermissionsManager.delegatedProperties[0] as its property
        // reference.
        if (!callbackFired.getValue(PermissionsManager.delegatedProperties[0])) {
            Function0 function0 = this.onDismissCallback;
            if (function0 != null) {
                function0.invoke();
            }
            // The manager's callbackFired is set to false afterwards even when no callback was
            // given.
            permissionsManager.callbackFired.set(false);
        }
    }
}
