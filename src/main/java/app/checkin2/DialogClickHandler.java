/*
 * Handles dialog button clicks, with actionId choosing both the target's type and the behaviour:
 * ids 0 and 1 act on a PermissionsManager, any other id on an UpdateRequiredDialogFragment. A
 * target of the wrong type for the id fails at the cast.
 */
package app.checkin2;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;
import app.payment2.UpdateRequiredDialogFragment;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final int actionId;
    public final Object target;

    public DialogClickHandler(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.actionId) {
            case 0:
                PermissionsManager permissionsManager = (PermissionsManager) this.target;
                Intrinsics.checkNotNullParameter(permissionsManager, "this$0");
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                dialogInterface.dismiss();
                // callbackFired goes back to false before the settings screen opens, the same as
                // in the cancel branch.
                permissionsManager.callbackFired.set(false);
                // Builds a URI such as package:com.example.app so the app-details settings screen
                // opens for this very app.
                StringBuilder stringBuilder = new StringBuilder("package:");
                stringBuilder.append(permissionsManager.activity.getPackageName());
                Intent action = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse(stringBuilder.toString()));
                action.addCategory("android.intent.category.DEFAULT");
                action.setFlags(268435456);
                permissionsManager.activity.startActivity(action);
                return;
            // Cancel path: only dismisses and clears the flag, opening nothing.
            case 1:
                PermissionsManager permissionsManager2 = (PermissionsManager) this.target;
                Intrinsics.checkNotNullParameter(permissionsManager2, "this$0");
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                dialogInterface.dismiss();
                permissionsManager2.callbackFired.set(false);
                return;
            default:
                UpdateRequiredDialogFragment updateRequiredDialogFragment = (UpdateRequiredDialogFragment) this.target;
                int i2 = UpdateRequiredDialogFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(updateRequiredDialogFragment, "this$0");
                // Finishes the activity, then System.exit(0) ends the whole process, so nothing
                // after this call runs.
                updateRequiredDialogFragment.requireActivity().finish();
                System.exit(0);
                return;
        }
    }
}
