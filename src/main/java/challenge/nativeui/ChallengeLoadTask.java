/*
 * Runnable that hands a stored AuthRequestData to the native challenge view through N and then
 * calls the view's G. Around those two calls it advances its own static state pair and the view's
 * shared D1 and E1 counters. It is the only class in these files that writes E1, which the other
 * listeners and tasks read.
 */
package challenge.nativeui;

import com.cardinalcommerce.shared.cs.userinterfaces.ChallengeNativeView;

import app.device.AuthRequestData;

public final class ChallengeLoadTask implements Runnable {
	
	public ChallengeLoadTask(ChallengeNativeView view, AuthRequestData callback) {
		this.view = view;
		this.callback = callback;
	}
	
	public final AuthRequestData callback;
	
	// Branch-selection counters updated on every run.
	public static int savedState = 1;
	
	public final ChallengeNativeView view;
	
	public static int state;
	
	@Override
	public final void run() {
		int seed = savedState;
		int low = seed & 0x5d;
		int left = (seed ^ 0x5d | low) << 1;
		int right = -((seed | 0x5d) & ~low);
		int mixed = (left & right) + (right | left);
		state = mixed % 128;
		int parity = mixed % 2;
		// The steps E1 + 113 - 1 and then + 0 - 1 net to E1 + 111, so for E1 = 0, D1 becomes 111.
		int viewSum = ChallengeNativeView.E1 + 113 - 1;
		int zero = 0;
		int viewMixed = viewSum + 0 - 1;
		ChallengeNativeView.D1 = viewMixed % 128;
		int viewParity = viewMixed % 2;
		ChallengeNativeView view = this.view;
		view.N(callback);
		int viewSeed2 = ChallengeNativeView.E1;
		int viewLow2 = viewSeed2 & 0x23;
		// lowPart - ~x - 1 equals lowPart + x with x = E1 | 0x23, which reduces to E1 + 0x23, so
		// D1 becomes (E1 + 35) % 128.
		int viewMixed2 = viewLow2 - ~(viewSeed2 ^ 0x23 | viewLow2) - 1;
		int viewNext = viewMixed2 % 128;
		ChallengeNativeView.D1 = viewNext;
		int viewParity2 = viewMixed2 % 2;
		int viewLeft3 = viewNext & ~0x4d | ~viewNext & 0x4d;
		int viewRight3 = -(-((viewNext & 0x4d) << 1));
		int viewMixed3 = ((viewLeft3 | viewRight3) << 1) - (viewRight3 ^ viewLeft3);
		// E1 is set to (D1 + 0x4d) % 128. For example, E1 0 gives D1 35 and then E1 112, so later
		// readers of E1 see the advanced value.
		ChallengeNativeView.E1 = viewMixed3 % 128;
		int continueMarker = viewMixed3 % 2 != 0 ? 1 : zero;
		view.G();
		if (continueMarker == 0) {
			throw null;
		}
		int seed4 = state;
		int mixed4 = ((seed4 | 1) << 1) - (seed4 ^ 1);
		savedState = mixed4 % 128;
		if ((mixed4 % 2 == 0 ? 95 : 73) != 73) {
			throw null;
		}
	}
}
