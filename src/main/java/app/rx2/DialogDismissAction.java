/*
 * An RxJava Action that dismisses the held dialog when run; type is stored but never read.
 */
package app.rx2;

import android.app.Dialog;

import io.reactivex.functions.Action;

public final class DialogDismissAction implements Action {

    public final int type;

    public DialogDismissAction(Dialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    public final Dialog dialog;

    @Override
    public void run() {
        dialog.dismiss();
    }
}
