/*
 * Writes two flow streams into the DobEnrollmentDialog's binding. Kind 0 receives a Date and shows
 * it formatted in the birthday input, and kind 1 or any other kind receives a Boolean that enables
 * or disables the submit button. emit updates the view directly and returns Unit without
 * suspending.
 */
package app.lambdas;

import app.checkout4.DialogDobEnrollmentBinding;

import com.elnono.tenants.tenantname.ui.customViews.PepperEditText;

import kotlin.coroutines.Continuation;

import java.util.Date;

import kotlinx.coroutines.flow.FlowCollector;

import app.datetime.DateFormatter;

import kotlin.Unit;

public final class FormFieldCollector implements FlowCollector {
    public final DobEnrollmentDialog owner;
    public final int kind;

    public FormFieldCollector(DobEnrollmentDialog dialog, int type) {
        this.kind = type;
        this.owner = dialog;
    }

    @Override
    public final Object emit(Object value, Continuation cont) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Date birthday = (Date) value;
                int defaultFlags = DobEnrollmentDialog.DEFAULT_FLAGS;
                ((PepperEditText) ((DialogDobEnrollmentBinding) this.owner.getBinding()).datePicker.dobInput)
                        .setText(birthday != null
                                ? DateFormatter.formatForDisplay(this.owner.getResourceManager(), birthday, false)
                                : null);
                break;
            default:
                // Unboxing: a null value here throws, so this stream must only emit non-null
                // Booleans.
                boolean isEnabled = ((Boolean) value).booleanValue();
                int defaultFlags2 = DobEnrollmentDialog.DEFAULT_FLAGS;
                ((DialogDobEnrollmentBinding) this.owner.getBinding()).submitBtn.setEnabled(isEnabled);
                break;
        }
        return unit;
    }
}
