package menucategories

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.PermissionsManager

/** Inflates a menu category group's card row (view types 0 and 1 of MenuAdapter). */
enum class ModuleScope : (LayoutInflater, ViewGroup?, Boolean) -> PermissionsManager {
    INSTANCE;

    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): PermissionsManager =
        PermissionsManager.inflate(layoutInflater, parent, attachToParent)
}
