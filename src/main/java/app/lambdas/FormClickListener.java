/*
 * One click listener class serves two controls of a DobEnrollmentDialog, chosen by the clickType
 * given at construction. Type 0 builds and shows a Material date picker for the birthday. The
 * picked date goes to a DispatchLambda bound to the dialog. Any other type hands the dialog's
 * presenter to submitDobEnrollment.
 */
package app.lambdas;

import android.view.View;

import app.signup.ui.DatePickerCallback;

import com.google.android.material.datepicker.a_2;
import com.google.android.material.datepicker.e0_2;
import com.google.android.material.datepicker.g0_2;
import com.google.android.material.datepicker.g_2;
import com.google.android.material.datepicker.s_2;
import com.google.android.material.datepicker.t_2;
import com.gourmetburgerkitchen.app.R;

import java.util.Calendar;

import app.coroutines.CoroutineHelper;

import kotlin.jvm.internal.Intrinsics;

public final class FormClickListener implements View.OnClickListener {
    public final DobEnrollmentDialog owner;
    public final int clickType;

    public FormClickListener(DobEnrollmentDialog dialog, int type) {
        this.clickType = type;
        this.owner = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 opens the picker. Every other value, not only 1, falls through to submit.
        switch (this.clickType) {
            case 0:
                int defaultFlags = DobEnrollmentDialog.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                s_2 datePicker = new s_2(new e0_2());
                datePicker.d = R.string.birthday_hint;
                a_2 constraints = new a_2();
                // The constraints take one bound from g0_2.d() and another from the current time,
                // both in epoch milliseconds.
                constraints.e = new g_2(g0_2.d().getTimeInMillis());
                constraints.b = Calendar.getInstance().getTimeInMillis();
                datePicker.c = constraints.a();
                datePicker.b = R.style.CalendarDialog;
                t_2 picker = datePicker.a();
                DispatchLambda dispatch = new DispatchLambda(0, this.owner);
                // The picked value reaches DispatchLambda(0, owner) through a DatePickerCallback,
                // registered on the picker's listener list before show.
                DatePickerCallback listener = new DatePickerCallback(1, dispatch);
                picker.a.add(listener);
                // Shown on the parent fragment manager under the tag "DatePicker", so it is not a
                // child of the dialog.
                picker.show(this.owner.getParentFragmentManager(), "DatePicker");
                break;
            default:
                int defaultFlags2 = DobEnrollmentDialog.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                SignUpViewModel viewModel = this.owner.getPresenter();
                DobEnrollmentSubmitCoroutineKt.submitDobEnrollment(viewModel);
                break;
        }
    }
}
