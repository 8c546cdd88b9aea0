package app.boot.ui

import androidx.lifecycle.withResumed
import com.elnono.tenants.tenantname.features.startup.boot.BootActivity

/* Shows the version update dialog as soon as the activity is at least resumed. */
suspend fun BootActivity.bootVersionCheck(mustUpdate: Boolean) {
    // Suspends until the lifecycle reaches RESUMED, so the fragment transaction never runs after
    // state is saved.
    lifecycle.withResumed {
        VersionUpdateDialogAction(
            mustUpdate,
            this@bootVersionCheck
        ).invoke()
    }
}
