/*
 * One-shot layout listener for the locations screen whose mode picks its job. Mode 0 sets the
 * content card's bottom-sheet peek height from the height of the card's first child; any other
 * mode queues a MultiLambda for the laid-out view through the fragment's runOnViewReady. Each
 * branch removes the listener on its first call.
 */
package app.locations2;

import android.content.res.Resources;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.card.MaterialCardView;

import app.checkout4.FragmentLocationsBinding;
import app.checkout.flow.MultiLambda;
import app.util.ViewUtils;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    /**
     * 0 picks the peek-height branch; any other value picks the MultiLambda branch.
     */
    public final int mode;

    public final LocationSearchFragment fragment;

    public LayoutChangeListener(LocationSearchFragment locationSearchFragment, int i) {
        this.mode = i;
        this.fragment = locationSearchFragment;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (mode) {
            case 0:
                // Unregistering first makes this one-shot, so the layout pass that a new peek
                // height causes does not run it again.
                view.removeOnLayoutChangeListener(this);
                // With no child there is nothing to measure and the peek height is left as it was.
                if (fragment.getBinding().contentContainer.getChildCount() > 0) {
                    View childAt = ((FragmentLocationsBinding) fragment.getBinding()).contentContainer.getChildAt(0);
                    MaterialCardView contentContainer = ((FragmentLocationsBinding) fragment.getBinding()).contentContainer;
                    m7.n_2.m(contentContainer, "contentContainer");
                    BottomSheetBehavior behavior = (BottomSheetBehavior) app.extensions.InputExtensionsKt.findBehavior(contentContainer);
                    Resources resources = fragment.getResources();
                    m7.n_2.m(resources, "getResources(...)");
                    int minHeight = (int) ViewUtils.dpToPx(130.0f, resources);
                    int childHeight = childAt != null ? childAt.getHeight() : 0;
                    Resources resources2 = fragment.getResources();
                    m7.n_2.m(resources2, "getResources(...)");
                    // Peek height: the first child plus a margin, but never below the minimum
                    int max = Math.max(minHeight, childHeight + ((int) ViewUtils.dpToPx(32.0f, resources2)));
                    // Example: a 60 dp child plus the 32 dp margin gives 92 dp, under the 130 dp
                    // floor, so 130 dp is used; a 120 dp child gives 152 dp. The card's top
                    // padding is then added on top of that.
                    behavior.setPeekHeight(max + ((FragmentLocationsBinding) fragment.getBinding()).contentContainer.getPaddingTop());
                    return;
                }
                return;
            default:
                view.removeOnLayoutChangeListener(this);
                MultiLambda multiLambda = new MultiLambda(view, 22, fragment);
                int initialValue = LocationSearchFragment.INITIAL_VALUE;
                fragment.runOnViewReady(multiLambda);
                return;
        }
    }
}
