/*
 * Adapts a Function1 to the date picker's selection listener by passing each positive-button
 * selection unchanged to callback.
 */
package app.signup.ui;

import kotlin.jvm.functions.Function1;

public final class DatePickerCallback implements com.google.android.material.datepicker.u_2 {
	public final int requestCode;

	public final Function1 callback;

	public DatePickerCallback(int requestCode, Function1 callback) {
		this.requestCode = requestCode;
		this.callback = callback;
	}

	@Override
	public void onPositiveButtonClick(Object selection) {
		this.callback.invoke(selection);
	}
}
