// Adapter for the obfuscated name androidx.activity.d_2: an R8-merged Runnable whose kind selects
// the body; only the kinds the app's screens post are written, from their callers.
package androidx.activity;

public final class d_2 implements Runnable {
    public final int kind;
    public final Object target;

    public d_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 16:
                // ProgressDialogs.showAsync: the configured progress dialog is shown on the main thread
                ((android.app.Dialog) this.target).show();
                return;
            case 20:
                // The location details' description listener (LayoutChangeListener), after it set the "show more"
                // control's visibility and text during a layout pass: the control is laid out again with them.
                ((app.checkout4.LocationDetailsBinding) ((app.locations.details.LocationDetailsFragment) this.target)
                        .getBinding()).descriptionShowMoreText.requestLayout();
                return;
            case 21: {
                // The menu search (PreOrderMenuSearchFragment), posted from onResume: the search field
                // takes the focus and the keyboard opens for it.
                android.view.View root = ((androidx.fragment.app.Fragment) this.target).getView();
                android.widget.EditText searchEt = root == null ? null : root.findViewById(com.gourmetburgerkitchen.app.R.id.searchEt);
                if (searchEt == null) {
                    return;
                }
                searchEt.requestFocus();
                android.view.inputmethod.InputMethodManager keyboard = searchEt.getContext().getSystemService(android.view.inputmethod.InputMethodManager.class);
                if (keyboard != null) {
                    keyboard.showSoftInput(searchEt, 0);
                }
                return;
            }
            case 23:
                // LoyaltyBalanceView's release callback: its lifecycle owner is gone, so the balance
                // stream ends.
                ((app.ui.LoyaltyBalanceView) this.target).d();
                return;
            default:
                throw new UnsupportedOperationException("androidx.activity.d_2 kind " + this.kind);
        }
    }
}
