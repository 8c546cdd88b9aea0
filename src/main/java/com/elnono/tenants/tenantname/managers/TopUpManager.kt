/*
 * Defines TopUpTimeoutError and TopUpError, two RuntimeExceptions without a message.
 */
package com.elnono.tenants.tenantname.managers

class TopUpManager {
    class TopUpTimeoutError : RuntimeException()
    class TopUpError : RuntimeException()
}
