/*
 * Puts the native challenge screen into a busy state and is undone by ChallengeHideTask. When R
 * exists and H holds, it sets R's enabled flag. When y returns "01", it makes C non-focusable. It
 * also disables P, shows the Z overlay, and makes the window ignore touches. The static state and
 * savedState counters are recomputed between the steps.
 */
package challenge.nativeui;

import android.view.View;

import com.cardinalcommerce.shared.cs.userinterfaces.ChallengeNativeView;

public final class ChallengeShowTask implements Runnable {
	
	public ChallengeShowTask(ChallengeNativeView view) {
		this.view = view;
	}
	
	// Branch-selection counters updated on every run.
	public static int savedState = 1;
	
	public final ChallengeNativeView view;
	
	public static int state;
	
	@Override
	public final void run() {
		int seed = savedState;
		int low = seed & 0x31;
		// rest is seed ^ 0x31 and carry is 2 * (seed & 0x31), so the result reduces to savedState
		// + 0x31; from savedState 1 it is 50.
		int rest = (seed | 0x31) & ~low;
		int carry = low << 1;
		int mixed = ((rest | carry) << 1) - (rest ^ carry);
		state = mixed % 128;
		int parity = mixed % 2;
		ChallengeNativeView view = this.view;
		// R is checked for null before H is consulted and before any setEnabled call on R.
		if ((ChallengeNativeView.R(view) != null ? 63 : 99) == 63) {
			int seed2 = savedState;
			int sum2 = (seed2 & 0x62) + (seed2 | 0x62);
			// Because (sum2 | -1) << 1 is -2, this is sum2 - 1, that is savedState + 0x61; from
			// savedState 1 it gives 98.
			int mixed2 = ((sum2 | 0xffffffff) << 1) - ~sum2;
			state = mixed2 % 128;
			int parity2 = mixed2 % 2;
			if (ChallengeNativeView.H(view)) {
				int seed3 = state;
				int low3 = seed3 & 0x77;
				// Reduces to state + 0x77, and the parity picks the enabled value: even enables R
				// and odd disables it. From state 98 the sum is 217, so R is disabled.
				int mixed3 = ((seed3 | 0x77) & ~low3) - ~-(-(low3 << 1)) - 1;
				savedState = mixed3 % 128;
				if ((mixed3 % 2 == 0 ? 65 : 18) != 18) {
					ChallengeNativeView.R(view).setEnabled(true);
				} else {
					ChallengeNativeView.R(view).setEnabled(false);
				}
				int seed4 = savedState;
				int diff4 = seed4 ^ 0x75;
				int mixed4 = ((seed4 & 0x75 | diff4) << 1) - ~-diff4 - 1;
				state = mixed4 % 128;
				int parity4 = mixed4 % 2;
			}
		}
		if ((ChallengeNativeView.y(view).equals("01") ? 3 : 27) == 3) {
			int seed5 = state;
			int low5 = seed5 & 0x53;
			int left5 = (seed5 ^ 0x53 | low5) << 1;
			int right5 = -((seed5 | 0x53) & ~low5);
			int mixed5 = (left5 ^ right5) + ((right5 & left5) << 1);
			savedState = mixed5 % 128;
			int parity5 = mixed5 % 2;
			ChallengeNativeView.C(view).setFocusable(false);
			int seed6 = savedState;
			int mixed6 = (seed6 ^ 6) + ((seed6 & 6) << 1) - 1;
			state = mixed6 % 128;
			int parity6 = mixed6 % 2;
		}
		// P is disabled here and is re-enabled only by ChallengeHideTask.
		ChallengeNativeView.P(view).setEnabled(false);
		int viewSeed = ChallengeNativeView.E1;
		int viewMixed = viewSeed + 93;
		ChallengeNativeView.D1 = viewMixed % 128;
		int viewParity = viewMixed % 2;
		View overlay = view.Z;
		int viewMixed2 = (viewSeed & 0x19) + (viewSeed | 0x19);
		ChallengeNativeView.D1 = viewMixed2 % 128;
		int viewParity2 = viewMixed2 % 2;
		// 0 is View.VISIBLE, and the Z overlay stays shown until ChallengeHideTask sets it to
		// GONE.
		overlay.setVisibility(0);
		// setFlags(16, 16) turns on FLAG_NOT_TOUCHABLE without changing other window flags, so the
		// window ignores touches until ChallengeHideTask clears the flag.
		view.getWindow().setFlags(16, 16);
		int seed7 = savedState;
		int left7 = (seed7 ^ 0x1d | seed7 & 0x1d) << 1;
		int right7 = -(~seed7 & 0x1d | seed7 & ~0x1d);
		int mixed7 = ((left7 | right7) << 1) - (right7 ^ left7);
		state = mixed7 % 128;
		if ((mixed7 % 2 != 0 ? 1 : 0) != 1) {
			return;
		}
		int trap = 97 / 0;
	}
}
