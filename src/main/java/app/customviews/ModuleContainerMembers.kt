package app.customviews

import android.view.View
import app.navigation2.Section
import app.ui.PreOrderController

/**
 * The click listener of a module header's secondary action (the call-to-action row), by the tab
 * code it names (EnumLabels.tabName): LOCATIONS (2) opens the location search, SECRET_DJ (4) the
 * Secret DJ screen; the other tabs have no screen to open from here, so they get no listener.
 */
internal fun PreOrderController.createListener(moduleType: Section?, tabCode: Int): View.OnClickListener? =
    when (tabCode) {
        2 -> View.OnClickListener(::onMapClick)
        4 -> View.OnClickListener(::onSecretDjClick)
        else -> null
    }
