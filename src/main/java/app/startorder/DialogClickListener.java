/*
 * Click listener shared by StartOrderInputDialog buttons. Mode 0 starts the order, and any other
 * mode dismisses the dialog while allowing state loss.
 */
package app.startorder;

import android.view.View;

import app.format.PriceFormatUtils;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {

    public final int mode;
    public final StartOrderInputDialog dialog;

    public DialogClickListener(StartOrderInputDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        StartOrderInputDialog dialog = this.dialog;
        // Only 0 is tested, so mode 1 and mode 7 both dismiss.
        switch (mode) {
            case 0:
                StartOrderInputDialog.Companion companion = StartOrderInputDialog.Companion;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.startOrder();
                return;
            default:
                StartOrderInputDialog.Companion dismissCompanion = StartOrderInputDialog.Companion;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismissAllowingStateLoss();
                return;
        }
    }
}
