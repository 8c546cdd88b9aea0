/*
 * Starts a check-in for one of three modes and returns the Single that carries it out. Mode 0
 * shows a progress dialog, waits 500 ms, then asks the manager to check in at the given location.
 * Mode 2 hands off to prepareCheckIn as a non-silent, forced attempt. Every other mode returns a
 * Single that fails at once with a CheckInError.
 */
package app.checkin2

import com.gourmetburgerkitchen.app.R
import com.elnono.tenants.tenantname.managers.CheckInManager.CheckInError
import app.navigation2.DeepLinkType
import app.rx2.ErrorHandler
import app.tenant.ProgressDialogs
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class CheckInLocationFlow(
    private val checkInController: CheckInManager,
    private val locationCallback: DeepLinkType
) : (Int) -> Single<*> {
    override fun invoke(mode: Int): Single<*> {
        // Modes other than 0 and 2, including 1, never call the manager; subscribers get the
        // CheckInError instead of any emission.
        when (mode) {
            0 -> {
                val progressDialog = ProgressDialogs.show(checkInController.loadingManager, R.string.progress_abstract, 14)
                // The delay runs on the computation scheduler, and observeOn moves its tick to the
                // main thread before the dialog transformer and checkInAtLocation run.
                return Single.timer(500, TimeUnit.MILLISECONDS, Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(ErrorHandler.dismissSingle(progressDialog))
                    .flatMap {
                        // Get locations and check in.
                        checkInController.checkInAtLocation(locationCallback)
                    }
            }

            2 -> return CheckInManager.prepareCheckIn(
                checkInController, locationCallback,
                /* silent = */ false, /* force = */ true, 0
            )

            else -> return Single.error<Any>(
                CheckInError(
                    checkInController.resourceManager.getString(R.string.locations_no_lat_long),
                    true
                )
            )
        }
    }
}
