/*
 * Restarts the boot activity; every type value, including 0, calls restartApp.
 */
package app.boot.ui

import com.elnono.tenants.tenantname.features.startup.boot.BootActivity

class BootRetryAction(private val activity: BootActivity, private val type: Int) : Function0<Unit> {
    override fun invoke() = when (type) {
        0 -> activity.restartApp()
        else -> activity.restartApp()
    }
}
