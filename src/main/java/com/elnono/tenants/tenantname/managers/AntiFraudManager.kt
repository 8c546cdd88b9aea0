/*
 * Namespace for LoginRestrictedException, a PepperError with an optional message and cause.
 */
package com.elnono.tenants.tenantname.managers

import com.dorvono.peppersdk.model.error.PepperError

class AntiFraudManager() {
    class LoginRestrictedException(override val message: String?, cause: Throwable?) : PepperError(message, cause)
}
