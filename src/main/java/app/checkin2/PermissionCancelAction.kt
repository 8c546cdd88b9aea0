/*
 * Ends a permission dialog's Completable through the emitter it was given.
 */
package app.checkin2

import com.elnono.tenants.tenantname.managers.PermissionsManager.PermissionRequestCanceledException
import io.reactivex.CompletableEmitter

/**
 * Finishes a permission dialog's emitter.
 * Switched implementation based on case:
 * 0 -> emitter.onComplete()
 * otherwise -> emitter.onError(PermissionRequestCanceledException())
 */
class PermissionCancelAction(
    private val emitter: CompletableEmitter,
    private val case: Int
) : () -> Unit {
    override fun invoke() {
        when (case) {
            0 -> emitter.onComplete()
            // Case 1 and any other case behave the same. Each call creates a new
            // PermissionRequestCanceledException.
            1 -> emitter.onError(PermissionRequestCanceledException())
            else -> emitter.onError(PermissionRequestCanceledException())
        }
    }
}
