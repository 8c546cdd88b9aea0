package app.boot.ui

import com.elnono.tenants.tenantname.features.startup.boot.BootActivity

/**
 * The boot screen as the version-update dialog sees it: when the dialog is dismissed, the boot
 * goes on through the screen's view model.
 */
class BootActivityRef(val activity: BootActivity)
