/*
 * Receives broadcasts for the challenge screen and closes the screen on two actions. On
 * finish_activity it clears the ContextManager obtained for the application context and finishes
 * the view. On challenge_timeout_activity it sets result 0 and finishes the view. Both checks run
 * in turn against the same action string, and any other action only steps the static counters.
 */
package challenge.nativeui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cardinalcommerce.shared.cs.userinterfaces.ChallengeNativeView;

import device.ContextManager;

public final class ChallengeFinishReceiver extends BroadcastReceiver {
	
	
	public final ChallengeNativeView view;
	
	public ChallengeFinishReceiver(ChallengeNativeView view) {
		this.view = view;
	}
	
	// Branch-selection counters updated on every broadcast.
	public static int savedState = 1;
	
	public static int state;
	
	@Override
	public final void onReceive(Context context, Intent intent) {
		// This is plain addition, so from state 0 savedState becomes 53.
		int mixed = state + 53;
		savedState = mixed % 128;
		int parity = mixed % 2;
		// The intent must carry an action, because a null action would make the equals calls below
		// throw NullPointerException.
		String action = intent.getAction();
		int finishMarker = action.equals("finish_activity") ? 23 : 55;
		ChallengeNativeView view = this.view;
		if (finishMarker != 55) {
			int seed2 = state;
			int sum2 = (seed2 ^ 0x6c) + ((seed2 & 0x6c) << 1);
			int mixed2 = ~sum2 + ((sum2 & ~0) << 1);
			savedState = mixed2 % 128;
			int parity2 = mixed2 % 2;
			// In the finish case, ContextManager is cleared before the activity finishes. The
			// timeout check that follows still runs, but it cannot match the same action.
			ContextManager.getInstance(view.getApplicationContext()).clear();
			view.finish();
			int seed3 = savedState;
			int mixed3 = ((seed3 | 0x27) << 1) - (seed3 ^ 0x27);
			state = mixed3 % 128;
			int parity3 = mixed3 % 2;
		}
		int timeoutMarker = action.equals("challenge_timeout_activity") ? 40 : 95;
		int zero = 0;
		if (timeoutMarker != 95) {
			int mixed4 = savedState + 35;
			state = mixed4 % 128;
			int parity4 = mixed4 % 2;
			// Result 0 is Activity.RESULT_CANCELED, so the launching activity sees a timeout as a
			// cancellation.
			view.setResult(0);
			view.finish();
			int seed5 = savedState;
			int mixed5 = (seed5 ^ 0xb) + ((seed5 & 0xb) << 1);
			state = mixed5 % 128;
			int parity5 = mixed5 % 2;
		}
		int seed6 = state;
		int low6 = seed6 & 0x79;
		int high6 = -(-(seed6 ^ 0x79 | low6));
		int mixed6 = ((low6 | high6) << 1) - (high6 ^ low6);
		savedState = mixed6 % 128;
		if ((mixed6 % 2 != 0 ? 1 : zero) != 1) {
			throw null;
		}
	}
}
