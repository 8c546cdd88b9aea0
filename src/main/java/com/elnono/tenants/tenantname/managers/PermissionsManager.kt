/*
 * Defines PermissionRequestCanceledException, whose message is always "Canceled".
 */
package com.elnono.tenants.tenantname.managers

class PermissionsManager {
    class PermissionRequestCanceledException : RuntimeException("Canceled")
}
