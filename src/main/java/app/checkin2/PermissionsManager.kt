package app.checkin2

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.appcompat.app.AppCompatActivity as ProviderFactory
import app.customviews.ErrorAndResultMapper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.EventBus
import app.events.PermissionResultEvent
import com.elnono.tenants.tenantname.managers.PermissionsManagerLifecycleObserver
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Manager class for handling Android runtime permissions.
 *
 * This class simplifies the process of requesting permissions, handling denial states,
 * and showing rationales. It leverages RxJava to provide a reactive API to the UI.
 */
class PermissionsManager(
    @JvmField val activity: ProviderFactory,
    val eventBus: EventBus
) {
    // SharedPreferences to track permissions for which a rationale has been shown
    // This helps in distinguishing between "first time asking" and "permanently denied"
    private val prefs = activity.getSharedPreferences("permission_requests", Context.MODE_PRIVATE)

    /**
     * This flag is not read or written anywhere in this class.
     */
    @JvmField val callbackFired = AtomicBoolean(false)

    /** The same flag under the name the dialog listeners clear: set while a permission dialog shows. */
    @JvmField val dialogShowing: AtomicBoolean = callbackFired

    // List of pending permission requests associated with their subscribers
    @JvmField val pendingRequests = ArrayList<Pair<List<String>, SingleEmitter<Map<String, Boolean>>>>()

    init {
        // Observe the activity lifecycle
        activity.lifecycle.addObserver(PermissionsManagerLifecycleObserver(this))
    }

    /**
     * The core permission requesting logic.
     *
     * Flow:
     * 1. Filter out permissions that are already granted; if none are missing, emit a granted result.
     * 2. If any are missing:
     *    - If the system asks for a rationale, store this in prefs and show a dialog.
     *    - If a permission was denied before without a rationale, show the other dialog.
     * 3. Request the permissions and emit the mapped result.
     */
    fun requestPermissions(
        type: PermissionType,
        rationaleEmitter: Pair<*, *>,
        cancelEmitter: Pair<*, *>
    ): Single<Any> {
        // Identify the specific permission strings required for this request type
        val requiredPermissions = when (type) {
            // Location asks for both coarse and fine; the request succeeds only if all of the
            // result map is granted, as mapped.
            PermissionType.LOCATION -> listOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
            PermissionType.CAMERA -> listOf(Manifest.permission.CAMERA)
            PermissionType.STORAGE -> {
                // Storage permission changed in Android 13 (Tiramisu)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    listOf(Manifest.permission.READ_MEDIA_IMAGES)
                } else {
                    listOf(Manifest.permission.READ_EXTERNAL_STORAGE)
                }
            }
        }

        // Each type has a unique integer code so the callback knows which request was fired
        val requestCode = when (type) {
            // Request codes must stay distinct per type so results can be told apart.
            PermissionType.LOCATION -> 303
            PermissionType.CAMERA -> 301
            PermissionType.STORAGE -> 302
        }

        // Filter for permissions that haven't been granted yet
        val missingPermissions = requiredPermissions.filterNot { areAllGranted(it) }

        // If they are all granted, we can return success immediately.
        if (missingPermissions.isEmpty()) return Single.just(AppState.Loaded)

        // Split missing permissions into those that should show a rationale vs those that just need a request
        val showRationale = missingPermissions.filter { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
        val rationaleNeeded = showRationale.isNotEmpty()

        // A permission is "permanently denied" if it's missing, not currently showing a rationale,
        // and we've previously recorded it in SharedPreferences.
        val permanentlyDenied = missingPermissions
            .any { prefs.getBoolean(it, false) && !areAllGranted(it) && !ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }

        // Remember the permissions for which a rationale is shown so we can track denial in the future
        prefs.edit().apply {
            // Flags are written before any dialog is shown, so they are kept even if the user
            // cancels.
            showRationale.forEach { putBoolean(it, true) }
        }.apply()

        // Determine which dialog to show based on the current permission state
        val action = when {
            // The rationale dialog takes priority when both conditions hold.
            rationaleNeeded -> Completable.create(PermissionDialogAction(this, rationaleEmitter, 0))
            permanentlyDenied -> Completable.create(PermissionDialogAction(this, cancelEmitter, 1))
            else -> Completable.complete()
        }

        // Chain the action (like showing a dialog) with the actual permission request
        val request = Single.create(PermissionRequestAction(this, requiredPermissions, requestCode))
            .map(ErrorAndResultMapper.permissionResultMapper)
        // Once a request succeeds, the saved flags are cleared, so a later denial is treated as a
        // first refusal again.
        return action.andThen(request).doOnSuccess { result ->
            if (result is AppState.Loaded) clearPermissions(this, requiredPermissions)
        }
    }

    /**
     * Checks if all permissions in the provided array are currently granted.
     */
    fun areAllGranted(vararg permission: String): Boolean {
        return permission.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }
    }

    /** [requestPermissions] as the Java services hold it (CheckInManager's location check). */
    fun requestPermission(type: PermissionType, rationale: Pair<*, *>, denied: Pair<*, *>): io.reactivex.x_2<Any> =
        io.reactivex.x_2.wrap(requestPermissions(type, rationale, denied))

    /** Whether the one permission is granted (LocationHelper's fine-location check). */
    fun isGranted(permission: String): Boolean = areAllGranted(permission)

    /**
     * Callback from the Activity when the system permission prompt completes.
     *
     * @param event Contains the permission strings and their result codes.
     */
    @Subscribe
    fun onRequestPermissionResultEvent(event: PermissionResultEvent) {
        // Map permissions to a boolean: true if granted, false otherwise
        val resultMap = event.permissions.indices.associate {
            // Permissions and grant results are paired by index; this assumes both arrays have the
            // same length.
            event.permissions[it] to (event.grantResults[it] == PackageManager.PERMISSION_GRANTED)
        }

        // Find which pending subscriber is waiting for this specific result
        val index = pendingRequests.indexOfFirst { (permissions) ->
            permissions.size == resultMap.keys.size &&
                    permissions.containsAll(resultMap.keys) &&
                    resultMap.keys.containsAll(permissions)
        }

        // A result with no matching request is dropped; when several match, only the oldest is
        // completed.
        if (index != -1) {
            pendingRequests.removeAt(index).second.onSuccess(resultMap)
        }
    }
    /**
     * Companion object for global permission utilities.
     */
    companion object {
        /** The properties of the dialogs' once-only flags, as the listeners pass them to BooleanState. */
        @JvmField val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(PermissionsManager::callbackFired)

        /**
         * Clears the stored flags for the given permissions.
         * This allows the app to treat the next request as a "first time" request again.
         */
        @JvmStatic
        fun clearPermissions(manager: PermissionsManager, permissions: List<String>) {
            // Removing a key that was never stored has no effect.
            manager.prefs.edit().apply {
                permissions.forEach { remove(it) }
            }.apply()
        }
    }
}

// The dialog step and the system request step of requestPermissions are the project's
// PermissionDialogSubscriber and PermissionRequestSubscriber
typealias PermissionDialogAction = PermissionDialogSubscriber

typealias PermissionRequestAction = PermissionRequestSubscriber
