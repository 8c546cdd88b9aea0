/*
 * Holds one OpenOrJoinTabFragment reference, fixed at construction; the class has no behaviour
 * beyond that.
 */
package app.tabs;

import com.elnono.tenants.tenantname.features.tabs.start_tab.OpenOrJoinTabFragment;

public final class TabFragmentRef {
    public final OpenOrJoinTabFragment fragment;

    public TabFragmentRef(OpenOrJoinTabFragment openOrJoinTabFragment) {
        this.fragment = openOrJoinTabFragment;
    }
}
