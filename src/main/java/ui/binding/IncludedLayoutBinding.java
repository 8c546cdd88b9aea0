/*
 * A single view binding class shared by several layouts, with kind telling them apart. Each
 * instance stores a root view and four child views in the primary to quaternary slots. Which child
 * goes into which slot differs between constructors, so code that reads a slot must know the kind.
 * a() returns the root cast to the class used for that kind. The two static binders look up each
 * required child by ID and throw NullPointerException naming the first one that is absent.
 */
package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.google.android.material.card.MaterialCardView;
import com.gourmetburgerkitchen.app.R;
import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.tenants.tenantname.ui.customViews.DefaultSwitch;
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText;
import com.elnono.tenants.tenantname.ui.customViews.PepperTextInputLayout;
import com.robinhood.ticker.TickerView;

import hi.d_2;

public final class IncludedLayoutBinding implements t1.a_2 {

    /**
     * Declared as ViewGroup; a() casts it back to the concrete root class for each kind.
     */
    public final ViewGroup root;

    public final View primaryView;

    public final View secondaryView;

    public final View tertiaryView;

    public final View quaternaryView;

    // Tells which layout this binding was created for.
    public final int kind;

    /**
     * General form, used by bindGdprLayout with kind 2. The arguments fill the slots in order,
     * from primary through quaternary.
     */
    public IncludedLayoutBinding(ViewGroup viewGroup, DefaultFontTextView defaultSwitch, View view, View view2, DefaultFontTextView defaultFontTextView, int kind) {
        this.kind = kind;
        this.root = viewGroup;
        this.primaryView = defaultSwitch;
        this.secondaryView = view;
        this.tertiaryView = view2;
        this.quaternaryView = defaultFontTextView;
    }

    @Override
    public View a() {
        switch (this.kind) {
            default:
                // Any kind outside 0 to 3 is treated as a FrameLayout root, and a root of another
                // class makes this cast throw ClassCastException.
                return (FrameLayout) this.root;
            case 3:
                return (LinearLayout) this.root;
            case 2:
                return (LinearLayout) this.root;
            case 1:
                return (MaterialCardView) this.root;
            case 0:
                return (MaterialCardView) this.root;
        }
    }

    public static IncludedLayoutBinding bindGdprLayout(View view) {
        // i always holds the ID currently being looked up, so a failed check reports that view.
        // For example, if gdpr_use_data is absent, the message ends with that view's resource
        // name.
        int i = R.id.gdpr_body;
        DefaultFontTextView defaultSwitch = (DefaultFontTextView) d_2.h(view, i);
        if (defaultSwitch != null) {
            i = R.id.gdpr_receive_marketing;
            DefaultSwitch defaultSwitch2 = (DefaultSwitch) d_2.h(view, i);
            if (defaultSwitch2 != null) {
                i = R.id.gdpr_use_data;
                DefaultSwitch defaultSwitch3 = (DefaultSwitch) d_2.h(view, i);
                if (defaultSwitch3 != null) {
                    i = R.id.termsText;
                    DefaultFontTextView defaultFontTextView = (DefaultFontTextView) d_2.h(view, i);
                    if (defaultFontTextView != null) {
                        // The root must be a LinearLayout or this cast throws. Kind 2 makes a()
                        // return it as a LinearLayout.
                        return new IncludedLayoutBinding((LinearLayout) view, defaultSwitch, defaultSwitch2, defaultSwitch3, defaultFontTextView, 2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static IncludedLayoutBinding bindBirthdayLayout(View view) {
        int i = R.id.birthdayEt;
        PepperEditText defaultSwitch = (PepperEditText) d_2.h(view, i);
        if (defaultSwitch != null) {
            i = R.id.birthdayEtLay;
            PepperTextInputLayout defaultSwitch2 = (PepperTextInputLayout) d_2.h(view, i);
            if (defaultSwitch2 != null) {
                i = R.id.datePickerBodyTv;
                DefaultFontTextView defaultSwitch3 = (DefaultFontTextView) d_2.h(view, i);
                if (defaultSwitch3 != null) {
                    i = R.id.datePickerTitleTv;
                    DefaultFontTextView defaultFontTextView = (DefaultFontTextView) d_2.h(view, i);
                    if (defaultFontTextView != null) {
                        // Passing a LinearLayout first selects the five-argument kind 3
                        // constructor. It stores the edit text in secondaryView, the input layout
                        // in tertiaryView, the body text in primaryView and the title in
                        // quaternaryView.
                        return new IncludedLayoutBinding((LinearLayout) view, defaultSwitch, defaultSwitch2, defaultSwitch3, defaultFontTextView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Kind 0 slots: the first text goes in primaryView, the inner card in secondaryView, the
     * progress bar in tertiaryView and the second text in quaternaryView.
     */
    public IncludedLayoutBinding(MaterialCardView materialCardView, DefaultFontTextView defaultFontTextView, ProgressBar progressBar, MaterialCardView materialCardView2, DefaultFontTextView defaultFontTextView2) {
        this.kind = 0;
        this.root = materialCardView;
        this.primaryView = defaultFontTextView;
        this.tertiaryView = progressBar;
        this.secondaryView = materialCardView2;
        this.quaternaryView = defaultFontTextView2;
    }

    /**
     * Kind 1 slots: the ticker goes in primaryView, the inner card in secondaryView, the second
     * image in tertiaryView and the first image in quaternaryView.
     */
    public IncludedLayoutBinding(MaterialCardView materialCardView, TickerView tickerView, ImageView imageView, ImageView imageView2, MaterialCardView materialCardView2) {
        this.kind = 1;
        this.root = materialCardView;
        this.primaryView = tickerView;
        this.quaternaryView = imageView;
        this.tertiaryView = imageView2;
        this.secondaryView = materialCardView2;
    }

    public IncludedLayoutBinding(LinearLayout linearLayout, PepperEditText pepperEditText, PepperTextInputLayout pepperTextInputLayout, DefaultFontTextView defaultFontTextView, DefaultFontTextView defaultFontTextView2) {
        this.kind = 3;
        this.root = linearLayout;
        this.secondaryView = pepperEditText;
        this.tertiaryView = pepperTextInputLayout;
        this.primaryView = defaultFontTextView;
        this.quaternaryView = defaultFontTextView2;
    }
}
