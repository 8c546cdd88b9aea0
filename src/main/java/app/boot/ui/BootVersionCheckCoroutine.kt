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

/**
 * [bootVersionCheck] as the coroutine block the boot actions launch on the activity's lifecycle
 * scope (the continuation argument is unused: the block is started by launch).
 */
class BootVersionCheckCoroutine(
    private val activity: BootActivity,
    private val mustUpdate: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        activity.bootVersionCheck(mustUpdate)
    }
}
