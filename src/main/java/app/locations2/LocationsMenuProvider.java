/*
 * Menu provider for the locations screen: it inflates the screen menu, binds the filter item's
 * badge button to the fragment's filter badge, routes taps on that button to the fragment and
 * passes the item itself on through getFilterMenuItem. Item selections are never consumed here.
 */
package app.locations2;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.core.view.MenuProvider;

import com.gourmetburgerkitchen.app.R;
import com.elnono.tenants.tenantname.ui.customViews.BadgeIconButton;

public final class LocationsMenuProvider implements MenuProvider {
    public final LocationSearchFragment fragment;

    public LocationsMenuProvider(LocationSearchFragment locationSearchFragment) {
        this.fragment = locationSearchFragment;
    }

    @Override // androidx.core.view.MenuProvider
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        m7.n_2.o(menuItem, "menuItem");
        // false lets every selection, the filter item included, fall through to other handlers.
        return false;
    }

    @Override // androidx.core.view.MenuProvider
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        m7.n_2.o(menu, "menu");
        m7.n_2.o(menuInflater, "menuInflater");
        menuInflater.inflate(R.menu.menu_locations_screen, menu);
        MenuItem findItem = menu.findItem(R.id.menu_filter);
        LocationSearchFragment locationSearchFragment = this.fragment;
        BadgeIconButton filterIcon = null;
        View actionView = findItem != null ? findItem.getActionView() : null;
        if (actionView != null) {
            filterIcon = (BadgeIconButton) actionView.findViewById(R.id.filterIv);
        }
        // Called even when the button is null, which happens when the item or its action view is
        // missing.
        locationSearchFragment.getFilterBadge().bindButton(filterIcon);
        if (findItem != null) {
            // Hidden on creation; the same item is still handed on below.
            findItem.setVisible(false);
        }
        if (filterIcon != null) {
            filterIcon.setOnClickListener(new ClickListener(locationSearchFragment, 5));
        }
        locationSearchFragment.getFilterMenuItem().i(findItem);
    }
}
