/*
 * Defines CheckInError, a RuntimeException with a message and a retryable Boolean.
 */
package com.elnono.tenants.tenantname.managers

class CheckInManager {
    class CheckInError(message: String?, val retryable: Boolean) : RuntimeException(message)
}
