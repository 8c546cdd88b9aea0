/*
 * Completable source that shows one permission explanation dialog, using the title and message
 * from the pair. Kind 0 shows a non-cancellable OK/Cancel dialog. Any other kind shows a dialog
 * with a permanently-denied button and Cancel, plus dismiss and cancel listeners. In both
 * branches, only the subscribe that flips the manager's callbackFired from false to true shows a
 * dialog. Every other subscribe fails at once with PermissionRequestCanceledException. Disposing
 * the Completable dismisses the shown dialog.
 */
package app.checkin2;

import android.content.Context;

import rx.adapters.BooleanState;

import com.gourmetburgerkitchen.app.R;
import com.elnono.tenants.tenantname.managers.PermissionsManager.PermissionRequestCanceledException;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.internal.disposables.CancellableDisposable;
import io.reactivex.internal.disposables.DisposableHelper;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionDialogSubscriber implements CompletableOnSubscribe {
    public final int kind;
    public final PermissionsManager presenter;
    public final kotlin.Pair content;

    /**
     * kind selects the branch in subscribe; the pair holds the title first and the message second.
     */
    public PermissionDialogSubscriber(PermissionsManager permissionsManager, kotlin.Pair pair, int i) {
        this.kind = i;
        this.presenter = permissionsManager;
        this.content = pair;
    }

    @Override
    public final void subscribe(CompletableEmitter subscriber) {
        switch (this.kind) {
            case 0: {
                PermissionsManager permissionsManager = this.presenter;
                Intrinsics.checkNotNullParameter(permissionsManager, "this$0");
                Intrinsics.checkNotNullParameter(subscriber, "emitter");
                kotlin.Pair content = this.content;
                String title = (String) content.getFirst();
                String message = (String) content.getSecond();
                // Two actions over the same emitter, index 0 for the OK button and index 1 for
                // Cancel, each wrapped in a DialogClickListener with the manager.
                PermissionCancelAction okClick = new PermissionCancelAction(subscriber, 0);
                PermissionCancelAction cancelClick = new PermissionCancelAction(subscriber, 1);
                e.m_2 dialog = null;
                // compareAndSet makes this check-and-set atomic, so two concurrent subscribes
                // cannot both show a dialog; while the flag stays true, dialog stays null here.
                if (permissionsManager.callbackFired.compareAndSet(false, true)) {
                    Context context = permissionsManager.activity;
                    int theme = R.style.AppTheme_AlertDialog;
                    e.l_2 builder = new e.l_2(context, theme);
                    e.h_2 params = (e.h_2) builder.c;
                    params.d = title;
                    params.f = message;
                    params.m = false;
                    String string = context.getString(R.string.button_ok);
                    DialogClickListener okListener = new DialogClickListener(permissionsManager, okClick, 0);
                    params.g = string;
                    params.h = okListener;
                    builder.j(R.string.button_cancel, new DialogClickListener(permissionsManager, cancelClick, 1));
                    dialog = builder.g();
                    dialog.show();
                }
                // No dialog means another request already holds the flag, so this subscriber
                // errors instead of waiting.
                if (dialog == null) {
                    subscriber.onError(new PermissionRequestCanceledException());
                } else {
                    CompletableEmitter h2 = subscriber;
                    // Disposal dismisses the dialog through DialogCanceller kind 1; the other
                    // branch uses kind 0, and both kinds dismiss.
                    h2.setDisposable(new CancellableDisposable(new DialogCanceller(dialog, 1)));
                }
                break;
            }
            default: {
                PermissionsManager permissionsManager2 = this.presenter;
                Intrinsics.checkNotNullParameter(permissionsManager2, "this$0");
                Intrinsics.checkNotNullParameter(subscriber, "emitter");
                kotlin.Pair content2 = this.content;
                String title2 = (String) content2.getFirst();
                String message2 = (String) content2.getSecond();
                PermissionCancelAction cancelClick2 = new PermissionCancelAction(subscriber, 2);
                e.m_2 appAlertDialog = null;
                if (permissionsManager2.callbackFired.compareAndSet(false, true)) {
                    // One flag, starting false, is handed to both the dismiss and the cancel
                    // listener, so they see and change the same value.
                    BooleanState didCancel = new BooleanState(false);
                    Context context2 = permissionsManager2.activity;
                    int theme2 = R.style.AppTheme_AlertDialog;
                    e.l_2 builder2 = new e.l_2(context2, theme2);
                    e.h_2 params2 = (e.h_2) builder2.c;
                    params2.d = title2;
                    params2.f = message2;
                    String string = context2.getString(R.string.permission_permanently_denied_btn);
                    // The two button handlers get only the manager, not the emitter; only the
                    // dismiss and cancel listeners receive cancelClick2, action index 2.
                    DialogClickHandler okClick2 = new DialogClickHandler(0, permissionsManager2);
                    params2.g = string;
                    params2.h = okClick2;
                    builder2.j(R.string.button_cancel, new DialogClickHandler(1, permissionsManager2));
                    DismissListener dismissListener = new DismissListener(cancelClick2, permissionsManager2, didCancel);
                    params2.o = dismissListener;
                    params2.n = new DialogCancelListener(cancelClick2, permissionsManager2, didCancel);
                    appAlertDialog = builder2.g();
                    appAlertDialog.show();
                }
                // Same rule as kind 0: a request already in flight makes this subscribe fail at
                // once.
                if (appAlertDialog == null) {
                    subscriber.onError(new PermissionRequestCanceledException());
                } else {
                    CompletableEmitter h22 = subscriber;
                    h22.setDisposable(new CancellableDisposable(new DialogCanceller(appAlertDialog, 0)));
                }
                break;
            }
        }
    }
}
