/*
 * Click listener bound to one SimpleProductDialog that calls its addProductToOrder with a flag
 * fixed by mode: mode 0 passes false, every other mode passes true.
 */
package app.base.fragment;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleClickListener implements android.view.View.OnClickListener {
    public final int mode;
    /**
     * Checked for null only when a click arrives, with Intrinsics naming this$0.
     */
    public final SimpleProductDialog fragment;

    public ToggleClickListener(SimpleProductDialog simpleProductDialog, int mode) {
        this.mode = mode;
        this.fragment = simpleProductDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        int mode = this.mode;
        SimpleProductDialog simpleProductDialog = this.fragment;
        // Any mode other than 0, such as 1 or -1, takes the default branch and passes true.
        switch (mode) {
            case 0: {
                int initialIndex = SimpleProductDialog.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(simpleProductDialog, "this$0");
                simpleProductDialog.addProductToOrder(false);
                return;
            }
            default: {
                int initialIndex = SimpleProductDialog.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(simpleProductDialog, "this$0");
                simpleProductDialog.addProductToOrder(true);
                return;
            }
        }
    }
}
