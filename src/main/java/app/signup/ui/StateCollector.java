/*
 * Collects values from the sign-up flows and applies them to GoogleSignInDialog's views, with type
 * choosing the target. Type 3 writes the chosen Date into the date field; every other type treats
 * the value as a Boolean and passes it to handleFlag. Each call returns Unit once the views are
 * updated.
 */
package app.signup.ui;

import android.view.View;

import com.google.android.material.card.MaterialCardView;
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText;

import app.actions.FragmentCallback;
import app.checkout4.GoogleSignUpFormBinding;
import kotlin.coroutines.Continuation;
import app.dialog.CustomDialogFragment;
import app.dialog.DialogType;
import app.format.PriceFormatUtils;
import kotlin.Unit;
import app.datetime.DateFormatter;
import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.Date;

public final class StateCollector implements kotlinx.coroutines.flow.h_2 {
	public final int type;
	public final GoogleSignInDialog fragment;

	public StateCollector(GoogleSignInDialog fragment, int type) {
		this.type = type;
		this.fragment = fragment;
	}

	@Override
	public final Object a(Object obj, Continuation continuation) {
		int type = this.type;
		Unit unit = Unit.INSTANCE;
		switch (type) {
			case 0:
				// Unboxing makes a null Boolean throw here, so the flows feeding these types must
				// emit non-null values.
				handleFlag((Boolean) obj);
				return unit;
			case 1:
				handleFlag((Boolean) obj);
				return unit;
			case 2:
				handleFlag((Boolean) obj);
				return unit;
			case 3: {
				// A null date clears the field; otherwise the date is formatted for the fragment's
				// context.
				Date date = (Date) obj;
				GoogleSignInDialog fragment = this.fragment;
				((PepperEditText) fragment.getBinding().datePickerInc.secondaryView)
						.setText(date != null ? DateFormatter.formatDate(fragment.requireContext(), date, false) : null);
				return unit;
			}
			default:
				handleFlag((Boolean) obj);
				return unit;
		}
	}

	public final Object handleFlag(boolean enabled) {
		Unit unit = Unit.INSTANCE;
		int type = this.type;
		GoogleSignInDialog fragment = this.fragment;
		switch (type) {
			// Submit is enabled exactly when the value is true, and the helper view shows only
			// while it is false.
			case 0: {
				fragment.getBinding().submitButton.setEnabled(enabled);
				View submitHelper = ((GoogleSignUpFormBinding) fragment.requireViewBinding()).submitHelper;
				ViewUtils.setVisible(submitHelper, !enabled);
				return unit;
			}
			case 1: {
				MaterialCardView datePickerContainer = fragment.getBinding().datePickerContainer;
				ViewUtils.setVisible(datePickerContainer, enabled);
				return unit;
			}
			case 2: {
				MaterialCardView referralContainer = fragment.getBinding().referralContainer;
				ViewUtils.setVisible(referralContainer, enabled);
				return unit;
			}
			default:
				// Only a false value opens a PROMPT dialog; true does nothing. The primary button
				// callback is set on the dialog after it has been handed to showOrQueueDialog.
				if (!enabled) {
					ArrayList instances = CustomDialogFragment.openDialogs;
					CustomDialogFragment dialog = PriceFormatUtils.newDialog(DialogType.PROMPT, null, null);
					fragment.showOrQueueDialog(dialog);
					dialog.primaryClickListener = new FragmentCallback(3, fragment);
				}
				return unit;
		}
	}
}
