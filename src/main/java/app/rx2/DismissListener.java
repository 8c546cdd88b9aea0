/*
 * A dialog dismiss listener whose stored type decides how its handler object is used when the
 * dialog closes.
 */
package app.rx2;

import android.content.DialogInterface;

import app.debug.DebugFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final Object handler;
    public final int type;


    public DismissListener(int type, Object handler) {
        this.type = type;
        this.handler = handler;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Types 0 and 1 both dispose the handler as an RxJava Disposable. Any other type casts it
        // to DebugFragment and refreshes its layout label, so a handler of the wrong kind fails
        // with ClassCastException.
        switch(this.type) {
            case 0:
                ((io.reactivex.disposables.Disposable)this.handler).dispose();
                break;
            case 1:
                ((io.reactivex.disposables.Disposable)this.handler).dispose();
                break;
            default:
                DebugFragment fragment = (DebugFragment) this.handler;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.refreshLayoutLabel();
        }

    }
}
