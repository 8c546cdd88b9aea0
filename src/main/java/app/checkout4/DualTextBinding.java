/*
 * Pairs a text view root with a title text view. There is no bind method here, so callers supply
 * both views, and getRoot returns the root.
 */
package app.checkout4;

import android.view.View;

import com.elnono.base.ui.custom_views.DefaultFontTextView;

import androidx.viewbinding.ViewBinding;

public final class DualTextBinding implements ViewBinding {

    public final DefaultFontTextView rootView;
    public final DefaultFontTextView titleView;

    public DualTextBinding(
            DefaultFontTextView rootView,
            DefaultFontTextView titleView
    ) {
        this.rootView = rootView;
        this.titleView = titleView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
