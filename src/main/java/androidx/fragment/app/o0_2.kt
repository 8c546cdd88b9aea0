package androidx.fragment.app

import androidx.activity.OnBackPressedCallback
import app.preorder.PreOrderJourneyViewModel
import app.preorder.categories.PreOrderMenuCategoriesFragment
import app.preorder.main.DisplayMode
import app.preorder.main.PreOrderMainFragment
import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderOC2Activity
import ui.preorder.PreOrderMenuSearchFragment

/**
 * The back-press callbacks of the pre-order screens, one class for several screens (R8 merged them); [kind] picks
 * the screen: 5 the pre-order activity (goes back one screen of the journey, and leaves the journey from its first
 * screen), 6 the menu (back to the plain menu from the categories or filters), 7 the categories screen and 8 the
 * menu search (close the open filters panel). The menu and search screens enable it only while there is something
 * to close.
 */
class o0_2(private val kind: Int, private val owner: Any) : OnBackPressedCallback(kind == 5) {

    override fun handleOnBackPressed() {
        when (kind) {
            5 -> {
                val activity = owner as PreOrderOC2Activity
                if (!(activity.viewModel as PreOrderJourneyViewModel).navigateBack()) {
                    activity.finish()
                }
            }
            6 -> (owner as PreOrderMainFragment).screenSubject.onNext(DisplayMode.MAIN)
            7 -> (owner as PreOrderMenuCategoriesFragment).filtersVisible.onNext(false)
            else -> (owner as PreOrderMenuSearchFragment).searchEnabledSubject.onNext(false)
        }
    }

    /** Enables the callback while the screen has something to close. */
    fun a(enabled: Boolean) {
        isEnabled = enabled
    }
}
