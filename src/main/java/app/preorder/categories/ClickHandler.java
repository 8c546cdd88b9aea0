/*
 * One listener class serves several buttons of PreOrderMenuCategoriesFragment. switching_field,
 * fixed at construction, picks the action: going back, opening the home screen, or showing or
 * hiding filters through the fragment's filtersVisible subject.
 */
package app.preorder.categories;

import android.view.View;

import app.preorder.HomeScreen;
import app.preorder.PreOrderJourneyViewModel;

import m7.n_2;

public final class ClickHandler implements View.OnClickListener {
    // Selects which click action this listener performs.
    public final int switching_field;
    public final PreOrderMenuCategoriesFragment fragment;

    public ClickHandler(PreOrderMenuCategoriesFragment PreOrderMenuCategoriesFragment, int i) {
        this.switching_field = i;
        this.fragment = PreOrderMenuCategoriesFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.switching_field;
        PreOrderMenuCategoriesFragment PreOrderMenuCategoriesFragment = this.fragment;
        switch (i) {
            // Case 0 navigates back through the presenter's parentPresenter, so getPresenter must
            // return a PreOrderPresenter.
            case 0:
                int defaultValue = PreOrderMenuCategoriesFragment.DEFAULT_VALUE;
                n_2.o(PreOrderMenuCategoriesFragment, "this$0");
                ((PreOrderPresenter) PreOrderMenuCategoriesFragment.getPresenter()).parentPresenter.navigateBack();
                return;
            // Case 1 emits FALSE only when n_2.f finds filtersVisible.C() equal to TRUE; otherwise
            // the tap does nothing.
            case 1:
                int defaultValue2 = PreOrderMenuCategoriesFragment.DEFAULT_VALUE;
                n_2.o(PreOrderMenuCategoriesFragment, "this$0");
                io.reactivex.subjects.b_2 filtersVisible = PreOrderMenuCategoriesFragment.filtersVisible;
                if (n_2.f(filtersVisible.C(), Boolean.TRUE)) {
                    filtersVisible.onNext(Boolean.FALSE);
                    return;
                }
                return;
            // Case 2 emits TRUE without checking the current value, so subscribers can receive a
            // repeated TRUE.
            case 2:
                int defaultValue3 = PreOrderMenuCategoriesFragment.DEFAULT_VALUE;
                n_2.o(PreOrderMenuCategoriesFragment, "this$0");
                PreOrderMenuCategoriesFragment.filtersVisible.onNext(Boolean.TRUE);
                return;
            // Case 3 casts parentPresenter3 to PreOrderJourneyViewModel and pushes HomeScreen onto
            // it. The getClass call only forces a NullPointerException if the field is null.
            case 3:
                int defaultValue4 = PreOrderMenuCategoriesFragment.DEFAULT_VALUE;
                n_2.o(PreOrderMenuCategoriesFragment, "this$0");
                PreOrderJourneyViewModel preOrderJourneyViewModel = (PreOrderJourneyViewModel) ((PreOrderPresenter) PreOrderMenuCategoriesFragment.getPresenter()).parentPresenter3;
                preOrderJourneyViewModel.getClass();
                PreOrderJourneyViewModel.pushScreen(preOrderJourneyViewModel, HomeScreen.INSTANCE);
                return;
            // Any other value, such as 4, emits FALSE without checking the current state.
            default:
                int defaultValue5 = PreOrderMenuCategoriesFragment.DEFAULT_VALUE;
                n_2.o(PreOrderMenuCategoriesFragment, "this$0");
                PreOrderMenuCategoriesFragment.filtersVisible.onNext(Boolean.FALSE);
                return;
        }
    }
}
