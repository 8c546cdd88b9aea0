/*
 * Builds and shows the update-required dialog over the boot activity, with a flag derived from
 * mustUpdate in its arguments and a BootActivityRef wrapping the activity as its app update
 * manager.
 */
package app.boot.ui

import android.os.Bundle
import com.elnono.tenants.tenantname.features.startup.boot.BootActivity
import app.payment2.UpdateRequiredDialogFragment

class VersionUpdateDialogAction(
    private val mustUpdate: Boolean,
    private val activity: BootActivity
) : Function0<Unit> {
    override fun invoke() {
        val listener = BootActivityRef(activity)
        val dialog = UpdateRequiredDialogFragment()
        val bundle = Bundle(1)
        bundle.putBoolean("mustUpdate", !mustUpdate)
        dialog.arguments = bundle
        dialog.appUpdateManager = listener
        dialog.show(activity.supportFragmentManager, "VersionUpdateDialog")
    }
}
