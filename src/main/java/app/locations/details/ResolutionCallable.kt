package app.locations.details

import app.checkin2.LocationHelper
import app.evrevan.CancelAction
import com.google.android.gms.common.api.ResolvableApiException
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import java.lang.ref.WeakReference

/**
 * Asks the user to change the location settings that [error] says are missing: the emitter waits
 * in [LocationHelper.pendingResult] until the settings screen returns (request code 201, handled in
 * LocationHelper.onActivityResult, true for RESULT_OK); [kind] is the CancelAction kind that drops
 * the waiting emitter when the subscriber goes away.
 */
class ResolutionCallable(
    private val helper: LocationHelper,
    private val kind: Int,
    private val error: ResolvableApiException,
) : SingleOnSubscribe<Any> {

    override fun subscribe(emitter: SingleEmitter<Any>) {
        val pending = io.reactivex.internal.operators.single.a_2(emitter)
        helper.pendingResult = WeakReference(pending)
        pending.setCancellable(CancelAction(kind, helper))
        error.startResolutionForResult(helper.lifecycleOwner, 201)
    }
}
