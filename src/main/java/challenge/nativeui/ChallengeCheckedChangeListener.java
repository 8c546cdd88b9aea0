/*
 * Reacts to a compound button on the native challenge screen being checked or unchecked. When the
 * button becomes checked, it passes the view, the view's s1 button customization store and the new
 * state to ChallengeNativeView.z. Unchecking skips that call. The static state and savedState
 * counters are stepped on every call, and their parity picks between the code paths.
 */
package challenge.nativeui;

import android.widget.CompoundButton;

import com.cardinalcommerce.shared.cs.userinterfaces.ChallengeNativeView;

import customization.ButtonCustomizationStore;

public final class ChallengeCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
	
	// Branch-selection counters updated on every check change.
	public static int savedState = 1;
	
	public final ChallengeNativeView view;
	
	public static int state;
	
	public ChallengeCheckedChangeListener(ChallengeNativeView view) {
		this.view = view;
	}
	
	@Override
	public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
		int seed = state;
		// Equals state + 0x57 (87), since (a & b) + (a | b) is a + b; from state 0 this stores 87
		// in savedState.
		int mixed = (seed & 0x57) + (seed | 0x57);
		savedState = mixed % 128;
		int parity = mixed % 2;
		int zero = 0;
		applyChecked: {
			if ((parity == 0 ? 1 : 0) != 1) {
				// An unchecked button leaves through the label, so z runs only for a checked
				// button and never receives false.
				if (!isChecked) {
					break applyChecked;
				}
			} else {
				int trap = 86 / 0;
				if (!isChecked) {
					break applyChecked;
				}
			}
			int viewSeed = ChallengeNativeView.E1;
			// (a ^ b) + ((a & b) << 1) is also a + b, so D1 becomes (E1 + 51) % 128.
			int viewMixed = (viewSeed ^ 0x33) + ((viewSeed & 0x33) << 1);
			ChallengeNativeView.D1 = viewMixed % 128;
			int continueMarker = viewMixed % 2 == 0 ? 1 : zero;
			ChallengeNativeView view = this.view;
			ButtonCustomizationStore buttonStore = view.s1;
			if (continueMarker == 0) {
				throw null;
			}
			ChallengeNativeView.z(view, buttonStore, isChecked);
			int seed2 = savedState;
			int high2 = seed2 | 0x39;
			int left2 = high2 << 1;
			int right2 = -(~(seed2 & 0x39) & high2);
			int mixed2 = (left2 & right2) + (right2 | left2);
			state = mixed2 % 128;
			int parity2 = mixed2 % 2;
		}
		int seed3 = savedState;
		// Works out to savedState + 0x60 - 1, that is savedState + 95; from savedState 87 it gives
		// 182, so state becomes 54.
		int mixed3 = (seed3 & 0x60) + (seed3 | 0x60) - 1;
		state = mixed3 % 128;
		if ((mixed3 % 2 != 0 ? 66 : 63) != 63) {
			throw null;
		}
	}
}
