/*
 * Handles the open and join clicks of OpenOrJoinTabFragment, picked by the construction index: 0
 * logs Open_Tab_Click and calls openTab on the TabViewModel, and any other value logs
 * Join_Tab_Click and requests the JOIN_TAB view action.
 */
package app.tabs;

import android.view.View;

import com.elnono.tenants.tenantname.features.tabs.start_tab.TabNavigationActions;
import analytics.Analytics;
import app.runtime.NullChecks;

import com.elnono.tenants.tenantname.features.tabs.start_tab.OpenOrJoinTabFragment;

public final class TabClickListener implements View.OnClickListener {
    public final int index;
    public final OpenOrJoinTabFragment owner;

    public TabClickListener(OpenOrJoinTabFragment openOrJoinTabFragment, int n10) {
        this.index = n10;
        this.owner = openOrJoinTabFragment;
    }

    @Override
    public final void onClick(View view) {
        // 0 matches the empty case and falls out of the switch to the open-tab code; default
        // returns before it.
        switch (this.index) {
            default: {
                int n10 = OpenOrJoinTabFragment.INITIAL_FLAG;
                NullChecks.checkNotNullParameter(this.owner, "this$0");
                Analytics.logEvent("Join_Tab_Click");
                TabViewModel viewModel = (TabViewModel)this.owner.getPresenter();
                // Mirrors TabViewModel.startJoinTab: without a location the click is still logged,
                // but nothing else happens.
                if (viewModel.locationId != null) {
                    viewModel.runOnView(TabNavigationActions.JOIN_TAB);
                }
                return;
            }
            case 0: 
        }
        int n10 = OpenOrJoinTabFragment.INITIAL_FLAG;
        NullChecks.checkNotNullParameter(this.owner, "this$0");
        Analytics.logEvent("Open_Tab_Click");
        ((TabViewModel)this.owner.getPresenter()).openTab();
    }
}
