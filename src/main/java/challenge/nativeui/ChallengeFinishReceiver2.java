/*
 * Broadcast receiver tied to one HTML challenge view that reacts to two actions. finish_activity
 * ends the challenge session and closes the view. challenge_timeout_activity sets result code 0,
 * RESULT_CANCELED, and closes it. Other actions only advance the static counters, whose steps are
 * plain sums reduced mod 128, with parity deciding whether the method continues.
 */
package challenge.nativeui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cardinalcommerce.shared.cs.userinterfaces.ChallengeHTMLView;

import app.device.ChallengeSession;

public final class ChallengeFinishReceiver2 extends BroadcastReceiver {
  public static int sCounter = 1;
  public static int sPrevCounter;
  public final ChallengeHTMLView view;

  public ChallengeFinishReceiver2(ChallengeHTMLView challengeHTMLView) {
    view = challengeHTMLView;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    // Finishes the challenge screen on "finish_activity" and cancels it on a timeout.
    int start = sPrevCounter + 27 - 1;
    // start & ~0 is start and start | -1 is -1, so next is sPrevCounter + 25; 0 gives 25, which is
    // odd, so execution continues.
    int next = (start & ~0) + (start | 0xffffffff);
    sCounter = next % 128;
    if ((next % 2 == 0 ? 52 : 54) != 54) {
      intent.getAction().equals("finish_activity");
      throw null;
    }
    String action = intent.getAction();
    int isFinish = action.equals("finish_activity") ? 1 : 0;
    ChallengeHTMLView challengeHTMLView = this.view;
    if (isFinish != 0) {
      // The session is finished through the application context before the view closes.
      ChallengeSession.from(challengeHTMLView.getApplicationContext()).finishSession();
      challengeHTMLView.finish();
      int counter = sPrevCounter;
      int xored = counter ^ 0x55;
      int carry = (counter & 0x55) << 1;
      // Adds 0x55 to sPrevCounter.
      int sum = ((xored | carry) << 1) - (carry ^ xored);
      sCounter = sum % 128;
      int sumParity = sum % 2;
    }
    if ((action.equals("challenge_timeout_activity") ? 0 : 1) == 0) {
      int counter = sPrevCounter;
      int sum = (counter & ~0x37 | ~counter & 0x37) - ~((counter & 0x37) << 1) - 1;
      sCounter = sum % 128;
      int sumParity = sum % 2;
      // The result is set before finish() so that it is delivered as the view closes.
      challengeHTMLView.setResult(0);
      challengeHTMLView.finish();
      int current = sCounter;
      int xored = current ^ 0x4b;
      int carry = -(-((current & 0x4b) << 1));
      int total = ((xored | carry) << 1) - (carry ^ xored);
      sPrevCounter = total % 128;
      int totalParity = total % 2;
    }
    int current = sCounter;
    // Adds 0x40 and then subtracts 1: sCounter 25 gives 88, which is even, so the method returns.
    int sum = (current & 0x40) + (current | 0x40);
    int result = ~sum + ((sum & ~0) << 1);
    sPrevCounter = result % 128;
    if ((result % 2 != 0 ? 34 : 95) != 34) {
      return;
    }
    int fault = 74 / 0;
  }
}
