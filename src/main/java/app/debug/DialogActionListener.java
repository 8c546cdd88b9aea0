/*
 * Carries a fragment and an action id as a SearchListener; the debug password dialog is given one
 * with id 0.
 */
package app.debug;

import app.payment2.SearchListener;
import app.sheet.BaseFragment3;

public final class DialogActionListener implements SearchListener {
    public final int actionId;
    public final BaseFragment3 fragment;

    public DialogActionListener(BaseFragment3 fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }
}
