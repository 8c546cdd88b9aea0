/*
 * Responds to focus changes on the challenge screen by posting a ShowKeyboardTask when focus is
 * gained and the view's C control is both enabled and focusable. Posting to that control's queue
 * runs the keyboard request later on the UI thread instead of inside the focus callback. Losing
 * focus, or a disabled or non-focusable control, only steps the static state and savedState
 * counters.
 */
package challenge.nativeui;

import android.view.View;

import com.cardinalcommerce.shared.cs.userinterfaces.ChallengeNativeView;

import device.FocusListener;

public final class ChallengeFocusListener implements FocusListener {
	
	// Branch-selection counters updated on every focus change.
	public static int state;
	
	public static int savedState = 1;
	
	public final ChallengeNativeView view;
	
	public ChallengeFocusListener(ChallengeNativeView view) {
		this.view = view;
	}
	
	@Override
	public final void onFocusChange(View focused, boolean hasFocus) {
		int seed = state;
		// left is 2 * (seed | 0x43) and right is -(seed ^ 0x43), so the result reduces to seed +
		// 0x43; from state 0, savedState becomes 67.
		int left = (seed ^ 0x43 | seed & 0x43) << 1;
		int right = -(seed & ~0x43 | ~seed & 0x43);
		int mixed = ((left | right) << 1) - (left ^ right);
		savedState = mixed % 128;
		int parity = mixed % 2;
		showKeyboard: {
			if ((hasFocus ? 36 : 14) != 14) {
				int low2 = seed & 0x4f;
				// Reduces to seed + 0x4f. It reuses the state value read at entry, not the
				// savedState just written.
				int mixed2 = ((seed | 0x4f) & ~low2) + (low2 << 1);
				savedState = mixed2 % 128;
				int parity2 = mixed2 % 2;
				ChallengeNativeView view = this.view;
				// The keyboard is requested only for an enabled control; a disabled one skips
				// straight to the final counter update.
				if ((ChallengeNativeView.C(view).isEnabled() ? 1 : 0) != 0) {
					int seed3 = savedState;
					int low3 = seed3 & 0x41;
					int left3 = (seed3 ^ 0x41 | low3) << 1;
					int right3 = -((seed3 | 0x41) & ~low3);
					int mixed3 = (left3 & right3) + (right3 | left3);
					state = mixed3 % 128;
					if ((mixed3 % 2 != 0 ? 59 : 26) != 59) {
						if (!ChallengeNativeView.C(view).isFocusable()) {
							break showKeyboard;
						}
					} else {
						boolean focusable = ChallengeNativeView.C(view).isFocusable();
						int trap = 85 / 0;
						if (!focusable) {
							break showKeyboard;
						}
					}
					// The task gets this listener and reads the view through it, so it reaches the
					// same C control and context.
					ChallengeNativeView.C(view).post(new ShowKeyboardTask(this));
					int sum4 = state + 120;
					int mixed4 = ~sum4 + ((sum4 & ~0) << 1);
					savedState = mixed4 % 128;
					int parity4 = mixed4 % 2;
				}
			}
		}
		// Runs on every path and sets savedState to (state + 0x17) % 128.
		int seed5 = state;
		int low5 = seed5 & 0x17;
		int mixed5 = ((seed5 | 0x17) & ~low5) + (low5 << 1);
		savedState = mixed5 % 128;
		int parity5 = mixed5 % 2;
	}
}
