/*
 * Handles location permission state for an AnchorLocationsController across four callbacks. a
 * stores in permissionGranted the result of checking fine and coarse location together, then sets
 * permissionRequested to true, and e sets permissionRequested back to false. c starts a LOCATION
 * permission request, wraps it with g_2 using 5 and ErrorHandler code 0, and subscribes with
 * PermissionRequestHandler codes 2 and 3. The subscription is added to disposables, so the clear
 * done in b drops it.
 */
package com.elnono.tenants.tenantname.managers

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.e_2
import com.gourmetburgerkitchen.app.R
import app.tabs.Function1Consumer
import io.reactivex.internal.operators.maybe.g_2
import app.checkin2.AnchorLocationsController
import app.checkin2.CounterAction as ErrorHandler
import app.checkin2.PermissionRequestHandler
import app.checkin2.PermissionType
import kotlin.Pair as Pair2
import app.images.ImageViews

class AnchorLocationsManagerLifecycleListener(val manager: AnchorLocationsController) : e_2 {

    override fun a(owner: LifecycleOwner) {
        manager.run {
            // One areAllGranted call covers both the fine and the coarse location permission.
            permissionGranted.i(
                permissionsManager.areAllGranted(
                    "android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION"
                )
            )
            permissionRequested.i(true)
        }
    }

    override fun b(owner: LifecycleOwner) {
        manager.disposables.clear()
    }

    override fun c(owner: LifecycleOwner) {
        with(manager) {
            // The first Pair holds the detail title and body, and the second holds the
            // permanently-denied title and body. Both are read from resources at call time, so
            // they follow the current configuration.
            g_2(
                permissionsManager.requestPermissions(
                    PermissionType.LOCATION,
                    resources.let { Pair2(it.getString(R.string.permission_detail_location), it.getString(R.string.permission_detail_location_body)) },
                    resources.let { Pair2(it.getString(R.string.permission_permanently_denied_location_title), it.getString(R.string.permission_permanently_denied_location_body)) }
                ),
                5,
                ErrorHandler(this, 0)
            )
                .subscribe(
                    Function1Consumer(26, PermissionRequestHandler(this, 2)),
                    Function1Consumer(27, PermissionRequestHandler(this, 3))
                )
                .let { ImageViews.addTo(disposables, it) }
        }
    }

    override fun e(owner: LifecycleOwner) {
        manager.permissionRequested.i(false)
    }
}
