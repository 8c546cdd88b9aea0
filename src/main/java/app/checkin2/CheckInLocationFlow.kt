package app.checkin2

import com.gourmetburgerkitchen.app.R
import com.elnono.tenants.tenantname.managers.CheckInManager.CheckInError
import com.dorvono.peppersdk.model.locations.Location
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Maps an integer mode to the Single that drives one check-in path; callers must pass 0, 2 or
 * another value as listed below.
 */
class CheckInLocationFlow(
    private val checkInController: CheckInController,
    private val locationCallback: (Location) -> Unit
) : (Int) -> Single<*> {
    override fun invoke(mode: Int): Single<*> {
        when (mode) {
            0 -> {
                val progressDialog = checkInController.dialogHost.show(R.string.progress_abstract)
                // The 500 ms timer runs on the computation scheduler, then switches to the main
                // thread so the progress dialog and the check-in flow are handled there.
                return Single.timer(500, TimeUnit.MILLISECONDS, Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(progressTransformer(progressDialog))
                    .flatMap {
                        // Get locations and check in.
                        checkInController.checkInAtLocationFlow(locationCallback)
                    }
            }

            // Mode 2 prepares the check-in with error dialogs on, and no progress dialog is shown
            // here.
            2 -> return checkInController.prepareCheckIn(
                locationCallback,
                showErrorDialog = true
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
