/*
 * Single source that records the requested permissions with the emitter as a pair in the manager's
 * pendingRequests. It then passes them as a String array, together with the stored request code,
 * to a0.j_2.o with the activity. Disposal runs RxCancelAction kind 1 with the manager and this
 * emitter.
 */
package app.checkin2;

import java.util.Collection;
import java.util.List;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionRequestSubscriber implements SingleOnSubscribe {
    public final List permissions;
    public final PermissionsManager presenter;
    public final int requestCode;

    public PermissionRequestSubscriber(PermissionsManager permissionsManager, List list, int i) {
        this.presenter = permissionsManager;
        this.permissions = list;
        this.requestCode = i;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        PermissionsManager permissionsManager = this.presenter;
        Intrinsics.checkNotNullParameter(permissionsManager, "this$0");
        List permissionsToRequest = this.permissions;
        Intrinsics.checkNotNullParameter(permissionsToRequest, "$permissionsToRequest");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        permissionsManager.pendingRequests.add(new kotlin.Pair(permissionsToRequest, emitter));
        // toArray with an empty String array returns a correctly sized String[]; a non-String
        // element would throw ArrayStoreException.
        String[] strArr = (String[]) ((Collection) permissionsToRequest).toArray(new String[0]);
        a0.j_2.o(permissionsManager.activity, strArr, this.requestCode);
        RxCancelAction cancelOnUnsubscribe = new RxCancelAction(permissionsManager, 1, emitter);
        emitter.setCancellable(cancelOnUnsubscribe);
    }
}
