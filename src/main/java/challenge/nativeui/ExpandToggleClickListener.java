/*
 * Toggles the expandable B section of the challenge screen on each click. A visible section is
 * hidden and the o control's end drawable becomes the plus icon; otherwise the section is shown
 * with the minus icon. Both paths set the icon, so it matches the action the next click will take.
 * Static counters are stepped along both paths.
 */
package challenge.nativeui;

import android.view.View;

import com.cardinalcommerce.shared.cs.userinterfaces.ChallengeNativeView;
import com.gourmetburgerkitchen.app.R;

import device.ClickListener;

public final class ExpandToggleClickListener implements ClickListener {
	
	
	public final ChallengeNativeView view;
	
	public ExpandToggleClickListener(ChallengeNativeView view) {
		this.view = view;
	}
	
	// Branch-selection counters updated on every click.
	public static int savedState = 1;
	
	public static int state;
	
	@Override
	public final void onClick(View clicked) {
		int seed = state;
		int mixed = (seed ^ 0x47) + ((seed & 0x47) << 1);
		savedState = mixed % 128;
		int parity = mixed % 2;
		ChallengeNativeView view = this.view;
		// 0 is View.VISIBLE, so INVISIBLE and GONE both count as collapsed and lead to expansion.
		if ((ChallengeNativeView.B(view).getVisibility() == 0 ? 1 : 0) != 0) {
			int seed2 = savedState;
			int low2 = seed2 & 0x23;
			int rest2 = (seed2 | 0x23) & ~low2;
			int carry2 = low2 << 1;
			int mixed2 = (rest2 & carry2) + (rest2 | carry2);
			state = mixed2 % 128;
			int parity2 = mixed2 % 2;
			ChallengeNativeView.B(view).setVisibility(8);
			// The relative variant places the drawable at the end edge, which is the right side in
			// left-to-right layouts and the left side in right-to-left layouts.
			ChallengeNativeView.o(view).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.plus, 0);
			// This is savedState + 111; from savedState 71 (state 0 + 0x47), state becomes 182 %
			// 128 = 54.
			int mixed3 = savedState + 112 - 1;
			state = mixed3 % 128;
			int parity3 = mixed3 % 2;
			return;
		}
		ChallengeNativeView.B(view).setVisibility(0);
		ChallengeNativeView.o(view).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.minus, 0);
		int seed4 = state;
		int mixed4 = (seed4 & 0x5d) + (seed4 | 0x5d);
		savedState = mixed4 % 128;
		int parity4 = mixed4 % 2;
	}
}
