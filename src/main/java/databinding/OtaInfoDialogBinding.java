package databinding;

import android.view.View;

import com.google.android.material.card.MaterialCardView;

/**
 * View binding shared by the card layouts that hold a single content view inside a
 * MaterialCardView (for example layout/v4_inc_module_loading_item, whose content is its progress
 * bar); kind tells the layouts apart.
 */
public final class OtaInfoDialogBinding implements t1.a_2 {

    private final MaterialCardView rootView;

    public final View content;

    public final int kind;

    public OtaInfoDialogBinding(MaterialCardView rootView, View content, int kind) {
        this.rootView = rootView;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public View a() {
        return rootView;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }
}
