/*
 * Handles clicks on the sign-up dialog, with the action code fixed at construction choosing the
 * work. Action 0 builds and shows a date picker. Action 1 starts the view model's submit job. Any
 * other code starts a FragmentLaunchJob in the fragment's own scope.
 */
package app.signup.ui;

import android.view.View;

import com.google.android.material.datepicker.e0_2;
import com.google.android.material.datepicker.g0_2;
import com.gourmetburgerkitchen.app.R;

import java.util.Calendar;

import app.images.ImageViews;
import app.launch.CoroutineHelper;

public final class ClickActionListener implements View.OnClickListener {
	public final int action;
	public final GoogleSignInDialog fragment;

	public ClickActionListener(GoogleSignInDialog fragment, int action) {
		this.action = action;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		int action = this.action;
		GoogleSignInDialog fragment = this.fragment;
		switch (action) {
			case 0: {
				int classInit = GoogleSignInDialog.classInitMarker;
				// The picker gets the birthday hint string, the CalendarDialog style, and a
				// constraints object built from g0_2.d() and the current time. A selection passed
				// to DatePickerCallback.onPositiveButtonClick is forwarded to
				// DateSelectionHandler(fragment, 1).
				com.google.android.material.datepicker.s_2 pickerBuilder = new com.google.android.material.datepicker.s_2(new e0_2());
				pickerBuilder.d = R.string.birthday_hint;
				com.google.android.material.datepicker.a_2 constraintsBuilder = new com.google.android.material.datepicker.a_2();
				long timeInMillis = g0_2.d().getTimeInMillis();
				constraintsBuilder.e = new com.google.android.material.datepicker.g_2(timeInMillis);
				constraintsBuilder.b = Calendar.getInstance().getTimeInMillis();
				pickerBuilder.c = constraintsBuilder.a();
				pickerBuilder.b = R.style.CalendarDialog;
				com.google.android.material.datepicker.t_2 picker = pickerBuilder.a();
				DateSelectionHandler onDateSelected = new DateSelectionHandler(fragment, 1);
				DatePickerCallback callback = new DatePickerCallback(0, onDateSelected);
				picker.a.add(callback);
				picker.show(fragment.getParentFragmentManager(), "DatePicker");
				return;
			}
			case 1: {
				int classInit = GoogleSignInDialog.classInitMarker;
				// The cast requires the presenter to be a SignUpViewModel, and the job is launched
				// in the view model's scope rather than the fragment's.
				SignUpViewModel viewModel = (SignUpViewModel) fragment.getPresenter();
				SignUpSubmitJob job = new SignUpSubmitJob(viewModel, null);
				CoroutineHelper.launchJob(viewModel.scope, null, 0, job, 3);
				return;
			}
			default: {
				int classInit = GoogleSignInDialog.classInitMarker;
				CoroutineHelper.launchJob(ImageViews.scopeOf(fragment), null, 0, new FragmentLaunchJob(fragment, null), 3);
				return;
			}
		}
	}
}
