/*
 * Popup menu listener that hands the tapped item's title to the callback as a string and returns
 * true to mark the click handled. A null title becomes the string "null".
 */
package app.debug;

import android.view.MenuItem;
import android.widget.PopupMenu;

import app.checkout3.SwitchFunction;
import runtime.Checks;

import kotlin.jvm.functions.Function1;

public final class MenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final Function1 callback;

    public MenuItemClickListener(SwitchFunction callback) {
        this.callback = callback;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int defaultId = DebugFragment.DEFAULT_ID;
        Function1 function1 = this.callback;
        Checks.checkNotNullParameter(function1, "$callback");
        function1.invoke(String.valueOf(menuItem.getTitle()));
        return true;
    }
}
