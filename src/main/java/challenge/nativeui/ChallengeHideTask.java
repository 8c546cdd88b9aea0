/*
 * Clears the busy state of the native challenge screen, reversing what ChallengeShowTask sets. It
 * re-enables the R control when R exists and H reports true, and makes the C control focusable
 * when y returns "01". It then hides the Z overlay, clears the window flag that blocks touches,
 * and re-enables the P control. Counter updates around each step keep the static state pair
 * moving.
 */
package challenge.nativeui;

import android.view.View;

import com.cardinalcommerce.shared.cs.userinterfaces.ChallengeNativeView;

public final class ChallengeHideTask implements Runnable {
	
	// Branch-selection counters updated on every run.
	public static int state;
	
	public static int savedState = 1;
	
	public final ChallengeNativeView view;
	
	public ChallengeHideTask(ChallengeNativeView view) {
		this.view = view;
	}
	
	@Override
	public final void run() {
		int seed = state;
		int mixed = ((seed | 0x71) << 1) - (seed ^ 0x71);
		savedState = mixed % 128;
		int marker = mixed % 2 == 0 ? 10 : 6;
		ChallengeNativeView view = this.view;
		if (marker == 10) {
			ChallengeNativeView.R(view);
			throw null;
		}
		// R is null-checked first, and H is called only when R exists, so setEnabled below never
		// runs on a null control.
		if ((ChallengeNativeView.R(view) != null ? 14 : 84) == 14 && ChallengeNativeView.H(view)) {
			int seed2 = state;
			int mixed2 = ((seed2 | 0x39) << 1) - (seed2 ^ 0x39);
			savedState = mixed2 % 128;
			int parity2 = mixed2 % 2;
			ChallengeNativeView.R(view).setEnabled(true);
			int seed3 = state;
			int mixed3 = (seed3 & ~0x45 | ~seed3 & 0x45) + ((seed3 & 0x45) << 1);
			savedState = mixed3 % 128;
			int parity3 = mixed3 % 2;
		}
		// When y returns "01", the parity of savedState + 0x57 picks the value: an even sum makes
		// C focusable and an odd sum does not. For example, savedState 0 gives 87, which is odd,
		// so focusable is false.
		if (ChallengeNativeView.y(view).equals("01")) {
			int seed4 = savedState;
			int mixed4 = (seed4 & ~0x57 | ~seed4 & 0x57) + ((seed4 & 0x57) << 1);
			state = mixed4 % 128;
			if ((mixed4 % 2 != 0 ? 73 : 75) != 73) {
				ChallengeNativeView.C(view).setFocusable(true);
			} else {
				ChallengeNativeView.C(view).setFocusable(false);
			}
		}
		int viewSeed = ChallengeNativeView.E1;
		int viewMixed = viewSeed + 93;
		ChallengeNativeView.D1 = viewMixed % 128;
		int viewParity = viewMixed % 2;
		View overlay = view.Z;
		// Both D1 writes derive from the same E1 snapshot, so the second overwrites the first and
		// D1 ends as (E1 + 25) % 128.
		int viewMixed2 = (viewSeed & 0x19) + (viewSeed | 0x19);
		ChallengeNativeView.D1 = viewMixed2 % 128;
		int viewParity2 = viewMixed2 % 2;
		// 8 is View.GONE, so the overlay stops covering the screen and takes no layout space.
		overlay.setVisibility(8);
		// Clearing flag 16 (FLAG_NOT_TOUCHABLE) lets the window receive touches again after
		// ChallengeShowTask set that flag.
		view.getWindow().clearFlags(16);
		ChallengeNativeView.P(view).setEnabled(true);
		int seed5 = state;
		int low5 = seed5 & 0x23;
		int high5 = seed5 | 0x23;
		int mixed5 = (low5 ^ high5) + ((high5 & low5) << 1);
		savedState = mixed5 % 128;
		int parity5 = mixed5 % 2;
	}
}
