/*
 * Maps each search-screen button to an action by its actionId: hiding or showing filters through
 * the fragment's search-enabled subject, going back, or forwarding to the parent presenter.
 */
package ui.preorder;

import android.view.View;

import androidx.activity.ComponentActivity;

import app.checkin2.EventTracker;
import m7.n_2;

// Click handler shared by the search screen's buttons; actionId selects the action.
public final class ActionClickListener implements View.OnClickListener {
    public final PreOrderMenuSearchFragment owner;

    /**
     * Values 0 to 3 pick a case; any other value takes the default branch.
     */
    public final int actionId;

    public ActionClickListener(PreOrderMenuSearchFragment preOrderMenuSearchFragment, int actionId) {
        this.actionId = actionId;
        this.owner = preOrderMenuSearchFragment;
    }

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        PreOrderMenuSearchFragment owner = this.owner;
        switch (actionId) {
            case 0: {
                int unsetIndex = PreOrderMenuSearchFragment.UNSET_INDEX;
                n_2.o(owner, "this$0");
                io.reactivex.subjects.BehaviorSubject filtersVisible = owner.getSearchEnabledSubject();
                // Emits FALSE only when the subject currently holds TRUE; a null or FALSE value
                // leaves it untouched.
                if (n_2.f(filtersVisible.getValue(), Boolean.TRUE)) {
                    filtersVisible.onNext(Boolean.FALSE);
                }
                return;
            }
            case 1: {
                int unsetIndex = PreOrderMenuSearchFragment.UNSET_INDEX;
                n_2.o(owner, "this$0");
                ComponentActivity activity = owner.getActivity();
                // No activity means the fragment is detached, so the back press is skipped.
                if (activity != null) {
                    activity.onBackPressed();
                }
                return;
            }
            case 2: {
                int unsetIndex = PreOrderMenuSearchFragment.UNSET_INDEX;
                // The presenter is cast to PreOrderPresenter; any other presenter type throws
                // ClassCastException here.
                n_2.o(owner, "this$0");
                ((PreOrderPresenter) owner.getPresenter()).parentPresenter.onActionClicked();
                return;
            }
            case 3: {
                int unsetIndex = PreOrderMenuSearchFragment.UNSET_INDEX;
                n_2.o(owner, "this$0");
                // The event is tracked before the filters are shown.
                EventTracker.trackEvent("Menu_Search_Filters_Tapped");
                owner.getSearchEnabledSubject().onNext(Boolean.TRUE);
                return;
            }
            default: {
                int unsetIndex = PreOrderMenuSearchFragment.UNSET_INDEX;
                n_2.o(owner, "this$0");
                // Unlike case 0, this emits FALSE whatever the current value is.
                owner.getSearchEnabledSubject().onNext(Boolean.FALSE);
                return;
            }
        }
    }
}
