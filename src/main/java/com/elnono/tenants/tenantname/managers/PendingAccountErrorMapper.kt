/*
 * Maps any Throwable to an x_2 built by x_2.d. When l_2.L0 accepts the message with "pending" and
 * true, the error becomes SignUpError.PendingAccount carrying the credential. Otherwise the
 * original error is passed on.
 */
package com.elnono.tenants.tenantname.managers

import com.elnono.tenants.tenantname.managers.SignUpManager.SignUpError
import io.reactivex.x_2
import rl.l_2

class PendingAccountErrorMapper(
    val credential: String,
) : (Throwable) -> x_2<Any> {
    override fun invoke(error: Throwable): x_2<Any> =
        when {
            error.message.isPending() -> x_2.d(SignUpError.PendingAccount(credential))
            else -> x_2.d(error)
        }

    /**
     * A null message never counts as pending, so L0 is not called for it.
     */
    private inline fun String?.isPending(): Boolean = this != null && l_2.L0(this, "pending", true)
}
