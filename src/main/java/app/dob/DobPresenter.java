package app.dob;

import android.os.Bundle;

import app.sheet.ScopedViewModel;
import app.signup.SignUpPresenter;

import com.elnono.tenants.tenantname.managers.SignUpValidationManager;

import java.util.Calendar;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

/**
 * Presenter of the sign-up flow's date-of-birth step: it judges the date picked on the screen
 * against the tenant's minimum age; the flow itself is the parent sign-up presenter's.
 */
public final class DobPresenter extends ScopedViewModel {
    public final SignUpValidationManager signUpValidationManager;
    public final SignUpPresenter parentPresenter;

    public DobPresenter(SignUpValidationManager signUpValidationManager, SignUpPresenter parentPresenter) {
        Intrinsics.checkNotNullParameter(signUpValidationManager, "signUpValidationManager");
        Intrinsics.checkNotNullParameter(parentPresenter, "parentPresenter");
        this.signUpValidationManager = signUpValidationManager;
        this.parentPresenter = parentPresenter;
    }

    /** The month is zero-based, as the date picker gives it. */
    public final boolean isValidDate(int dayOfMonth, int month, int year) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.clear();
        calendar.set(year, month, dayOfMonth);
        return this.signUpValidationManager.isDateAllowed(calendar.getTime());
    }

    @Override
    public void restoreState(Bundle state) {
    }
}
