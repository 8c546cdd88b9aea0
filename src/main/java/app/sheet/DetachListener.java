/*
 * Reports a screen name to EventTracker when a fragment detaches, with the reaction chosen by
 * kind. Kind 0 expects target to be a BaseActivity and reacts only to detaching dialog fragments,
 * tracking the fragment now on top or the activity's toolbar title. Any other kind expects target
 * to be a BaseFragment3 and reacts only once its fragment manager holds no fragments. In that case
 * it tracks the target's screen and refreshes the activity title.
 */
package app.sheet;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.DialogFragment;

import java.util.Collection;
import java.util.List;

import app.checkin2.EventTracker;

import m7.n_2;

public final class DetachListener extends FragmentManager.FragmentLifecycleCallbacks {

    /**
     * Selects the branch in onFragmentDetached and decides which type target is cast to. A
     * mismatched target throws ClassCastException on the first matching detach.
     */
    public final int kind;
    public final Object target;

    public DetachListener(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFragmentDetached(FragmentManager manager, Fragment f) {
        switch (this.kind) {
            case 0:
                // A dialog went away: track the screen that is now on top.
                n_2.o(manager, "fm");
                n_2.o(f, "f");
                if (f instanceof DialogFragment) {
                    Fragment fragment = null;
                    List list = manager.getFragments();
                    n_2.m(list, "getFragments(...)");
                    if (!((Collection) list).isEmpty()) {
                        // Only the last fragment in the manager's list is checked. If it is not a
                        // BaseFragment3, nothing is tracked.
                        Fragment fragment2 = (Fragment) list.get(list.size() - 1);
                        if (fragment2 instanceof BaseFragment3) {
                            fragment = fragment2;
                        }
                        BaseFragment3 baseFragment3 = (BaseFragment3) fragment;
                        if (baseFragment3 != null) {
                            EventTracker.trackScreen(baseFragment3.getScreenName());
                        }
                    } else {
                        // With no fragments left, the activity's toolbar title stands in as the
                        // screen name.
                        EventTracker.trackScreen(((BaseActivity) this.target).getToolbarTitle());
                    }
                }
                return;
            default:
                // The last child fragment went away: the target fragment is visible again.
                n_2.o(manager, "fm");
                n_2.o(f, "f");
                // If a child detaches while another child remains, nothing happens.
                if (manager.getFragments().isEmpty()) {
                    BaseFragment3 baseFragment32 = (BaseFragment3) this.target;
                    int defaultState = BaseFragment3.DEFAULT_STATE;
                    if (baseFragment32.getActivity() != null) {
                        EventTracker.trackScreen(baseFragment32.getScreenName());
                    }
                    // The title refresh runs even when the target has no activity; only the
                    // tracking call is gated on one.
                    baseFragment32.refreshActivityTitle();
                }
        }
    }
}
