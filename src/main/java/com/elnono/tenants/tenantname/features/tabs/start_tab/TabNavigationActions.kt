package com.elnono.tenants.tenantname.features.tabs.start_tab

import app.join.JoinTabFragment
import app.tabs.TabFragmentRef
import app.tabs.TabView
import com.gourmetburgerkitchen.app.R

/**
 * Where the open-or-join-tab presenter (app.tabs.TabViewModel) sends its screen, run on the
 * attached view.
 */
enum class TabNavigationActions : (TabView) -> Unit {
    /** No signed-in user: the sign-in prompt, whose primary button leads to the welcome screen. */
    REQUIRE_ACCOUNT {
        override fun invoke(view: TabView) {
            (view as OpenOrJoinTabFragment).navigator().handleLoginExpired()
        }
    },

    /**
     * The PIN entry for joining a tab, stacked in the screen's fragment container; back pops it
     * (the screen's back callback follows its child back stack).
     */
    JOIN_TAB {
        override fun invoke(view: TabView) {
            val screen = view as OpenOrJoinTabFragment
            val joinTab = JoinTabFragment()
            joinTab.configData = TabFragmentRef(screen)
            screen.childFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, joinTab)
                .addToBackStack(null)
                .commit()
        }
    }
}
