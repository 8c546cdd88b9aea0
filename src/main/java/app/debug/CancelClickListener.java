/*
 * Dialog button listener that only cancels the dialog it belongs to, used as the Cancel button of
 * the debug URL dialog.
 */
package app.debug;

import android.content.DialogInterface;

import runtime.Checks;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int defaultId = DebugFragment.DEFAULT_ID;
        Checks.checkNotNullParameter(dialogInterface, "dialog");
        dialogInterface.cancel();
    }
}
