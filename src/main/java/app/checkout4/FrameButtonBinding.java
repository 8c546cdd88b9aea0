/*
 * Wraps a FrameLayout root holding a PepperButton that is reachable under two field names. It
 * implements t1.a_2, whose a() returns the same root as getRoot.
 */
package app.checkout4;

import android.view.View;
import android.widget.FrameLayout;

import com.elnono.base.ui.custom_views.PepperButton;

import androidx.viewbinding.ViewBinding;

public final class FrameButtonBinding implements t1.a_2 {

    public final FrameLayout rootView;
    public final PepperButton pepperButton;
    /** The button, under the name the menu's recent-orders holder reads. */
    public final PepperButton button;

    public FrameButtonBinding(FrameLayout rootView, PepperButton pepperButton) {
        this.rootView = rootView;
        this.pepperButton = pepperButton;
        this.button = pepperButton;
    }

    @Override
    public View a() {
        return getRoot();
    }

    public View getRoot() {
        return rootView;
    }
}
