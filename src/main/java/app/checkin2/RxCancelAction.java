/*
 * Cancellable run when an Rx source is disposed, with kind choosing what to release. Kind 0 stops
 * location updates for a ResultEmitterHolder on the owner's fused location client. Any other kind
 * hands the owner's pendingRequests and the pending SingleEmitter to a helper.
 */
package app.checkin2;

import app.lambdas.DispatchLambda;

import io.reactivex.functions.Cancellable;

public final class RxCancelAction implements Cancellable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public RxCancelAction(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void cancel() {
        int kind = this.kind;
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            case 0: {
                // target and payload must match the kind; a mismatch throws ClassCastException
                // from these casts.
                ActivityComponents owner = (ActivityComponents) target;
                ResultEmitterHolder callback = (ResultEmitterHolder) payload;
                com.google.android.gms.location.FusedLocationProviderClient permissionHelper = owner.permissionHelper;
                String listenerType = ResultEmitterHolder.class.getSimpleName();
                s5.o0_2.i("Listener type must not be empty", listenerType);
                // Unregistering stops further locations reaching an emitter whose source was
                // disposed.
                permissionHelper.removeLocationUpdates(callback);
                return;
            }
            default: {
                PermissionsManager owner = (PermissionsManager) target;
                io.reactivex.SingleEmitter emitter = (io.reactivex.SingleEmitter) payload;
                ti.p_2.d0(owner.pendingRequests, new DispatchLambda(22, emitter));
                return;
            }
        }
    }
}
