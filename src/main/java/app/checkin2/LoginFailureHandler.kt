/*
 * Applies a growing login ban kept in the manager's storage. LoginFailureHandler counts failed
 * logins and sets a ban-lift time. LoginRestrictionMapper turns a failed-login error into
 * LoginRestrictedException while that time is still ahead. Both success handlers just call
 * manager.onLoginSuccess. Reads and writes of the stored count are serialised on the manager
 * object.
 */
package app.checkin2

import androidx.core.content.edit
import com.elnono.tenants.tenantname.managers.AntiFraudManager.LoginRestrictedException
import com.dorvono.peppersdk.model.users.UserActivateResponse
import com.dorvono.peppersdk.model.users.UserLoginResponse
import io.reactivex.Single
import java.util.Date

/**
 * On a failed-login error, increment the stored failure count and, at
 * 3 fails -> 60 s, 4 fails -> 120 s, and >5 fails -> 5 min,
 * set the ban-lift timestamp to now + that duration.
 */
class LoginFailureHandler(private val manager: LoginBanManager) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        if (manager.isFailedLoginError(error)) {
            // The read and the increment run under the manager's lock; the nested synchronized on
            // the same monitor is re-entrant.
            synchronized(manager) {
                val failCount = synchronized(manager) {
                    manager.storage.getInt("fail_count", 0)
                }
                manager.storage.edit { putInt("fail_count", failCount + 1) }
            }
            val failCount2 = synchronized(manager) {
                manager.storage.getInt("fail_count", 0)
            }
            synchronized(manager) {
                // Worked example: a stored count of 2 becomes 3, giving a 60 000 ms ban. Counts of
                // 1, 2 and 5 set nothing and leave any earlier ban time in place.
                val banDuration = when (failCount2) {
                    3 -> 60 * 1000L  // 1 minute
                    4 -> 120 * 1000L // 2 minutes
                    in 6..Int.MAX_VALUE -> 300 * 1000L // 5 minutes
                    else -> null
                }
                banDuration?.let {
                    manager.storage.edit {
                        putLong("ban_lift_timestamp", System.currentTimeMillis() + it)
                    }
                }
            }
        }
    }
}

/**
 * Turns a failed-login error into [LoginRestrictedException] while a ban is still active.
 */
class LoginRestrictionMapper<T>(private val manager: LoginBanManager) : Function1<Throwable, Single<T>> {
    override fun invoke(error: Throwable): Single<T> {
        if (manager.isFailedLoginError(error)) {
            val banLiftDate = manager.banLiftDate()
            // A null date, or one already passed, lets the original error through unchanged.
            if (banLiftDate != null && banLiftDate.after(Date())) {
                return Single.error(LoginRestrictedException(manager.restrictionMessage()!!, error))
            }
        }
        return Single.error(error)
    }
}

class LoginSuccessHandler(private val manager: LoginBanManager) : Function1<UserLoginResponse, Unit> {
    override fun invoke(response: UserLoginResponse) {
        manager.onLoginSuccess()
    }
}

class ActivationSuccessHandler(private val manager: LoginBanManager) : Function1<UserActivateResponse, Unit> {
    override fun invoke(response: UserActivateResponse) {
        manager.onLoginSuccess()
    }
}
