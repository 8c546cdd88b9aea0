package app.customviews

import android.view.View
import app.navigation2.Section
import app.ui.PreOrderController

/**
 * The click listener of a module header's secondary action ("see all"), by the tab code it names
 * (EnumLabels.tabName): LOCATIONS (2) opens the location search, SECRET_DJ (4) the Secret DJ
 * screen to browse; the others open the module's full list of items (H3).
 */
internal fun PreOrderController.createListener(moduleType: Section?, tabCode: Int): View.OnClickListener? =
    when (tabCode) {
        2 -> View.OnClickListener(::onMapClick)
        4 -> View.OnClickListener(::onSecretDjBrowseClick)
        else -> View.OnClickListener { navigator.fragmentNavigator.openFragment(moduleitems.ModuleItemsFragment.newInstance(moduleType), true) }
    }
