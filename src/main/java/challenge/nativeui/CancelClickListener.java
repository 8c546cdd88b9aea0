/*
 * Handles a tap on the challenge screen's cancel control: it logs the press through the shared
 * event logger, advances the view's static D1 counter from E1, and then calls the view's E method.
 */
package challenge.nativeui;

import android.view.View;

import com.cardinalcommerce.shared.cs.userinterfaces.ChallengeNativeView;

import device.ClickListener;
import device.EventLogger;

public final class CancelClickListener implements ClickListener {
	
	
	public final ChallengeNativeView view;
	
	public CancelClickListener(ChallengeNativeView view) {
		this.view = view;
	}
	
	@Override
	public final void onClick(View clicked) {
		EventLogger.getInstance().log("Native Challenge Screen", "Cancel pressed", null);
		// The bit steps reduce to E1 + 0x37; for E1 = 0 the sum is 55, so D1 becomes 55.
		int seed = ChallengeNativeView.E1;
		int high = seed | 0x37;
		int left = high << 1;
		int right = -(~(seed & 0x37) & high);
		int mixed = (left & right) + (right | left);
		ChallengeNativeView.D1 = mixed % 128;
		int marker = mixed % 2 != 0 ? 96 : 94;
		this.view.E();
		if (marker == 96) {
			int trap = 74 / 0;
		}
	}
}
