package app.ui2;

import android.view.View;

import com.torbetix.access.checkout.validation.result.handler.AbstractValidationResultHandler;
import com.torbetix.access.checkout.validation.result.handler.CvcValidationResultHandler;
import com.torbetix.access.checkout.validation.result.handler.ExpiryDateValidationResultHandler;
import com.torbetix.access.checkout.validation.result.handler.PanValidationResultHandler;

/**
 * An {@link android.view.View.OnFocusChangeListener} that notifies the field's
 * validation result handler when the view loses focus.
 */
public final class ValidationFocusListener implements View.OnFocusChangeListener
{
    public final AbstractValidationResultHandler handler;
    /**
     * 0 is CVC, 1 is expiry date and 2 is PAN. The value is fixed by whichever constructor was
     * used, and it selects the handler cast below.
     */
    public final int fieldType;

    public ValidationFocusListener(final PanValidationResultHandler handler)
    {
        this.handler = handler;
        this.fieldType = 2;
    }

    public ValidationFocusListener(final ExpiryDateValidationResultHandler handler)
    {
        this.handler = handler;
        this.fieldType = 1;
    }

    public ValidationFocusListener(final CvcValidationResultHandler handler)
    {
        this.handler = handler;
        this.fieldType = 0;
    }

    /**
     * Calls the field's validation result handler when the field loses focus.
     *
     * @param view the cardholder field.
     * @param hasFocus whether or not the field has focus.
     */
    @Override
    public void onFocusChange(final View view, final boolean hasFocus)
    {
        // Gaining focus does nothing; only losing it triggers validation.
        if (!hasFocus) // the field lost focus
            switch( this.fieldType )
            {
                case 0:
                    ((CvcValidationResultHandler)handler).i();
                    break;

                case 1:
                    ((ExpiryDateValidationResultHandler)handler).i();
                    break;

                // Type 2 lands here. The cast holds only because each constructor pairs its type
                // number with the matching handler class.
                default:
                    ((PanValidationResultHandler)handler).i();
                    break;
            }
    }
}
