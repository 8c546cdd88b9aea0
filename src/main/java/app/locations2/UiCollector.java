/*
 * Flow collector whose emit step, selected by mode, does one of three things. It either syncs a
 * menu item's visibility, sets the badge count on the filter button in a menu item's action view,
 * or logs a location search event. The three shared instances are created once in the static block
 * with modes 0, 1 and 2. Each call returns Unit without suspending.
 */
package app.locations2;

import android.view.MenuItem;
import android.view.View;

import com.gourmetburgerkitchen.app.R;
import com.elnono.tenants.tenantname.ui.customViews.BadgeIconButton;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.Triple;

import kotlin.coroutines.Continuation;

public final class UiCollector implements kotlinx.coroutines.flow.h_2 {
    public final static app.locations2.UiCollector badgeCount;
    public final static app.locations2.UiCollector menuVisibility;
    public final static app.locations2.UiCollector searchAnalytics;
    public final int mode;

    static {
        menuVisibility = new UiCollector(0);
        final UiCollector uiCollector = new UiCollector(1);
        badgeCount = uiCollector;
        final UiCollector uiCollector2 = new UiCollector(2);
        searchAnalytics = uiCollector2;
    }

    public UiCollector(final int mode) {
        super();
        this.mode = mode;
    }

    @java.lang.Override
    public Object a(final Object value, final Continuation continuation) {
        final Object unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                final Pair pair = (Pair)value;
                final boolean visible = ((Boolean)pair.getFirst()).booleanValue();
                final android.view.MenuItem menuItem = (MenuItem)pair.getSecond();
                if (menuItem != null) {
                    // setVisible runs only on a change, so repeated equal values cause no menu
                    // update, and a null item is ignored.
                    if (menuItem.isVisible() != visible) {
                        menuItem.setVisible(visible);
                        return unit;
                    }
                }
                return unit;
            }
            case 1: {
                final Triple triple = (Triple)value;
                // The Triple's first element is not read; only the count and the MenuItem are
                // used.
                final int count = ((Number)triple.getSecond()).intValue();
                final android.view.MenuItem menuItem = (MenuItem)triple.getThird();
                if (menuItem != null) {
                    final View actionView = menuItem.getActionView();
                    if (actionView != null) {
                        // Nothing happens when the item, its action view or the filterIv button is
                        // missing.
                        final BadgeIconButton badgeIconButton = (BadgeIconButton)actionView.findViewById(R.id.filterIv);
                        if (badgeIconButton != null) {
                            badgeIconButton.setBadgeCount(count);
                            return unit;
                        }
                    }
                }
                return unit;
            }
            default: {
                final String query = (String)value;
                // The value must be a String or the cast throws. It is logged under
                // "Location_Search" with a pair that createCheckedPair builds from the query and
                // the strings searchQ and value.
                app.checkin2.EventTracker.logEvent("Location_Search", new kotlin.Pair[] { app.metrics.FragmentUtils.createCheckedPair(query, "searchQ", "value", query) });
                return unit;
            }
        }
    }
}
