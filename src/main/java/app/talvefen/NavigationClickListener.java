/*
 * Click listener for the TalveFenFragment login screen. Type 0 calls submitLogin on the fragment.
 * Any other type goes back through the activity's OnBackPressedDispatcher, so registered back
 * callbacks run before the default back behaviour.
 */
package app.talvefen;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationClickListener implements View.OnClickListener {
    public final TalveFenFragment owner;
    public final int clickType;

    public NavigationClickListener(TalveFenFragment fragment, int type) {
        this.clickType = type;
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 submits. Every other value navigates back.
        switch (this.clickType) {
            case 0:
                int defaultArg = TalveFenFragment.DEFAULT_ARG;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                this.owner.submitLogin();
                break;
            default:
                int defaultArg2 = TalveFenFragment.DEFAULT_ARG;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                this.owner.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                break;
        }
    }
}
