package app.progress;

import app.ui.progress.ProgressDialog;

import app.rx2.ErrorHandler;
import app.tenant.ProgressDialogs;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a Single in a progress dialog: the dialog is shown when the Single is subscribed and
 * dismissed when it ends, either way. Kind 2 shows the default progress message with no title.
 */
public final class ProgressTransformer implements io.reactivex.c0_2 {
    public final ProgressDialogs owner;
    public final int kind;

    public ProgressTransformer(ProgressDialogs progressDialogs, int kind) {
        this.owner = progressDialogs;
        this.kind = kind;
    }

    @Override
    public final io.reactivex.b0_2 c(io.reactivex.x_2 upstream) {
        Intrinsics.checkNotNullParameter(upstream, "upstream");
        // Deferred, so each subscription gets its own dialog.
        return io.reactivex.x_2.wrap(Single.defer(() -> {
            ProgressDialog dialog = ProgressDialogs.showAsync(this.owner, null);
            return upstream.b(ErrorHandler.dismissSingle(dialog));
        }));
    }
}
