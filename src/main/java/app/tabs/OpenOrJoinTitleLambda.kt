/*
 * Index 0 returns the tab screen's title string; any other index casts the fragment's presenter to
 * `TabViewModel`, starts `observeTabs`, and returns Unit.
 */
package app.tabs

import com.gourmetburgerkitchen.app.R
import com.elnono.tenants.tenantname.features.tabs.start_tab.OpenOrJoinTabFragment

class OpenOrJoinTitleLambda(
    private val tabs: OpenOrJoinTabFragment,
    private val index: Int
): Function0<Any?> {

    override fun invoke(): Any? = when(index) {
        0 -> tabs.getString(R.string.open_or_join_tabs_title)
        else -> {
            (tabs.presenter() as TabViewModel).observeTabs()
            Unit
        }
    }
}
