/*
 * On b, the LocationHelper's disposables are disposed before the helper is passed to eventBus.g.
 * On c, the helper is passed to eventBus.d.
 */
package com.elnono.tenants.tenantname.managers

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.e_2
import app.checkin2.LocationHelper

class LocationUpdatesManagerLifecycleObserver(val manager: LocationHelper) : e_2 {

    override fun b(owner: LifecycleOwner) {
        manager.run {
            disposables.dispose()
            eventBus.g(this)
        }
    }

    override fun c(owner: LifecycleOwner) {
        manager.run {
            eventBus.d(this)
        }
    }
}
