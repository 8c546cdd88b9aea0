/*
 * Toggles the information section p of the challenge screen and swaps the Q control's end icon to
 * match: showing the section uses the minus icon, and hiding it uses plus. Visibility is read
 * fresh on each click, so the toggle follows whatever state the view is currently in. Static state
 * and savedState counters are updated along each path.
 */
package challenge.nativeui;

import android.view.View;

import com.cardinalcommerce.shared.cs.userinterfaces.ChallengeNativeView;
import com.gourmetburgerkitchen.app.R;

import device.ClickListener;

public final class InfoToggleClickListener implements ClickListener {
	
	
	public final ChallengeNativeView view;
	
	public InfoToggleClickListener(ChallengeNativeView view) {
		this.view = view;
	}
	
	// Branch-selection counters updated on every click.
	public static int savedState = 1;
	
	public static int state;
	
	@Override
	public final void onClick(View clicked) {
		int seed = state;
		int low = seed & 0x4f;
		// Reduces to state + 0x4f; from state 0, savedState becomes 79.
		int left = (seed ^ 0x4f | low) << 1;
		int right = -((seed | 0x4f) & ~low);
		int mixed = (left ^ right) + ((right & left) << 1);
		savedState = mixed % 128;
		int parity = mixed % 2;
		ChallengeNativeView view = this.view;
		// Any visibility other than VISIBLE (0) counts as hidden, so the section is expanded.
		if ((ChallengeNativeView.p(view).getVisibility() == 0 ? 1 : 0) != 1) {
			ChallengeNativeView.p(view).setVisibility(0);
			ChallengeNativeView.Q(view).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.minus, 0);
			int seed2 = savedState;
			int mixed2 = (seed2 ^ 0x71) + ((seed2 & 0x71) << 1);
			state = mixed2 % 128;
			int parity2 = mixed2 % 2;
			return;
		}
		int seed3 = savedState;
		int sum3 = (seed3 ^ 0x12) + ((seed3 & 0x12) << 1);
		// sum3 is savedState + 0x12 and this step subtracts 1, so state becomes (savedState + 17)
		// % 128. An even result hides the section with GONE (8) and the plus icon; from savedState
		// 79 the value is 96, which is even.
		int mixed3 = ((sum3 | 0xffffffff) << 1) - ~sum3;
		state = mixed3 % 128;
		if ((mixed3 % 2 != 0 ? 78 : 33) != 78) {
			ChallengeNativeView.p(view).setVisibility(8);
			ChallengeNativeView.Q(view).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.plus, 0);
		} else {
			ChallengeNativeView.p(view).setVisibility(27);
			ChallengeNativeView.Q(view).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.plus, 1);
		}
	}
}
