/*
 * Handles the resend control on the native challenge screen. It logs the press and builds
 * ChallengeParameters with resendChallenge set to "Y". It wraps those parameters with the view's
 * AuthRequestData from S in a ChallengeRequest and hands the request to the view through D.
 * Finally it calls J with the value from q, while advancing the ChallengeParameters static
 * counters on the way.
 */
package challenge.nativeui;

import android.view.View;

import com.cardinalcommerce.shared.cs.userinterfaces.ChallengeNativeView;

import app.device.AuthRequestData;
import device.ChallengeParameters;
import device.ChallengeRequest;
import device.CharArrays;
import device.ClickListener;
import device.EventLogger;
import app.metrics.FragmentUtils;

public final class ResendClickListener implements ClickListener {
	
	
	public final ChallengeNativeView view;
	
	public ResendClickListener(ChallengeNativeView view) {
		this.view = view;
	}
	
	@Override
	public final void onClick(View clicked) {
		EventLogger.getInstance().log("Native Challenge Screen", "Resend challenge pressed", null);
		ChallengeParameters parameters = new ChallengeParameters();
		char[] resendFlag = CharArrays.fromString("Y");
		int seed = ChallengeParameters.state;
		int low = seed & 0x37;
		// lowPart - ~x - 1 equals lowPart + x with x = state | 0x37, which reduces to state +
		// 0x37; from state 0 this gives 55.
		int mixed = low - ~-(-(seed ^ 0x37 | low)) - 1;
		int next = ChallengeParameters.savedState = mixed % 128;
		int marker = mixed % 2 != 0 ? 0 : 1;
		parameters.resendChallenge = resendFlag;
		if (marker != 1) {
			int trap = 83 / 0;
		}
		int combined = FragmentUtils.sumFour(next, 97, 1, 1);
		ChallengeParameters.state = combined % 128;
		int parity = combined % 2;
		ChallengeNativeView view = this.view;
		AuthRequestData requestData = ChallengeNativeView.S(view);
		// The request pairs the data already held by the view with the new parameters, so the
		// resend reuses the view's existing authentication data.
		ChallengeNativeView.D(view, new ChallengeRequest(requestData, parameters));
		ChallengeNativeView.J(view, ChallengeNativeView.q(view));
	}
}
