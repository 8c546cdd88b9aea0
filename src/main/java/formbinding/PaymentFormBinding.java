/*
 * Holds typed references to the views of a payment form layout, so callers reach its button, three
 * text inputs, content area and progress bar directly; getRoot returns the outer LinearLayout as
 * the form's root view.
 */
package formbinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.base.ui.custom_views.PepperButton;

import androidx.viewbinding.ViewBinding;

public final class PaymentFormBinding implements ViewBinding {
    public final LinearLayout root;
    public final PepperButton submitButton;
    public final LinearLayout contentLayout;
    public final TextInputEditText firstInput;
    public final TextInputEditText secondInput;
    public final TextInputEditText thirdInput;
    public final ProgressBar progressBar;

    /**
     * Arguments are matched by position: the first LinearLayout becomes root, the second becomes
     * contentLayout, the first PepperButton becomes submitButton, and the three TextInputEditText
     * arguments become firstInput, secondInput and thirdInput in order.
     */
    public PaymentFormBinding(LinearLayout linearLayout, PepperButton pepperButton, LinearLayout linearLayout2, PepperButton pepperButton2, TextInputEditText firstInput, TextInputLayout firstInputLayout, TextInputEditText secondInput, TextInputLayout secondInputLayout, TextInputEditText thirdInput, TextInputLayout thirdInputLayout, ProgressBar progressBar, DefaultFontTextView defaultFontTextView, PepperButton pepperButton3, DefaultFontTextView defaultFontTextView2) {
        this.root = linearLayout;
        this.submitButton = pepperButton;
        this.contentLayout = linearLayout2;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.progressBar = progressBar;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
