package challenge.nativeui;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.cardinalcommerce.shared.cs.userinterfaces.ChallengeNativeView;

public final class ShowKeyboardTask implements Runnable {
	
	// Branch-selection counters updated on every run.
	public static int savedState = 1;
	
	public final ChallengeFocusListener owner;
	
	public ShowKeyboardTask(ChallengeFocusListener owner) {
		this.owner = owner;
	}
	
	public static int state;
	
	@Override
	public final void run() {
		// This is plain addition: savedState 1 gives 54, which is even, so marker is 1.
		int mixed = savedState + 53;
		state = mixed % 128;
		int parity = mixed % 2;
		int zero = 0;
		int marker = parity != 0 ? 0 : 1;
		ChallengeFocusListener owner = this.owner;
		showKeyboard: {
			InputMethodManager inputManager;
			if (marker != 1) {
				inputManager = (InputMethodManager) ((Context) ChallengeNativeView.I(owner.view).get())
						.getSystemService("input_method");
				int trap = 27 / 0;
				if ((inputManager != null ? 64 : 16) != 64) {
					break showKeyboard;
				}
			} else {
				inputManager = (InputMethodManager) ((Context) ChallengeNativeView.I(owner.view).get())
						.getSystemService("input_method");
				// A null manager skips showSoftInput and jumps to the closing counter update.
				if ((inputManager == null ? 1 : zero) == 1) {
					break showKeyboard;
				}
			}
			int seed2 = state;
			int low2 = seed2 & 0x1d;
			// Reduces to state + 0x1d; from state 54, savedState becomes 83.
			int mixed2 = ((seed2 ^ 0x1d | low2) << 1) - ~-((seed2 | 0x1d) & ~low2) - 1;
			savedState = mixed2 % 128;
			int parity2 = mixed2 % 2;
			// Flag 1 is InputMethodManager.SHOW_IMPLICIT, which marks the request as implicit
			// rather than a direct user request.
			inputManager.showSoftInput(ChallengeNativeView.C(owner.view), 1);
			int seed3 = savedState;
			int mixed3 = ((seed3 ^ 0x5f | seed3 & 0x5f) << 1) - ~-(~seed3 & 0x5f | seed3 & ~0x5f) - 1;
			state = mixed3 % 128;
			int parity3 = mixed3 % 2;
		}
		int seed4 = state;
		int low4 = seed4 & 1;
		int high4 = seed4 ^ 1 | low4;
		// high4 is state | 1 and low4 is state & 1, so the sum reduces to state + 1.
		int mixed4 = (low4 ^ high4) + ((high4 & low4) << 1);
		savedState = mixed4 % 128;
		int parity4 = mixed4 % 2;
	}
}
