/*
 * Handles the cancel button of an HTML challenge screen: each click logs an event, then calls
 * view.q(). Around that it advances this class's static counters and the view's static g, which
 * ChallengeLoadTask2 and WebViewStopTask also write. Parity checks on the derived values decide
 * whether the method goes on.
 */
package challenge.nativeui;

import android.view.View;

import com.cardinalcommerce.shared.cs.userinterfaces.ChallengeHTMLView;

import device.ClickListener;
import device.EventLogger;

public final class CancelClickListener2 implements ClickListener {
  public static int sCounter = 1;
  public static int sPrevCounter;
  public final ChallengeHTMLView view;

  public CancelClickListener2(ChallengeHTMLView challengeHTMLView) {
    view = challengeHTMLView;
  }

  @Override
  public final void onClick(View view2) {
    // Logs the cancel press and hands it to the challenge view.
    int counter = sPrevCounter;
    // These bit steps add 0x73: with sPrevCounter 0, sum is 115 and sCounter becomes 115.
    int masked = counter & 0x73;
    int shifted = (counter ^ 0x73 | masked) << 1;
    int negated = -((counter | 0x73) & ~masked);
    int sum = (shifted & negated) + (negated | shifted);
    sCounter = sum % 128;
    int sumParity = sum % 2;
    EventLogger.getInstance().log("HTML Challenge Screen", "Cancel pressed", null);
    // g becomes (h + 7) mod 128.
    int viewIndex = ChallengeHTMLView.h + 8 - 1;
    ChallengeHTMLView.g = viewIndex % 128;
    int viewParity = viewIndex % 2;
    int zero = 0;
    int evenFlag = viewParity != 0 ? 0 : 1;
    view.q();
    if (evenFlag != 1) {
      int fault = 98 / 0;
    }
    int viewIndex2 = ChallengeHTMLView.h + 4 - 1;
    ChallengeHTMLView.g = viewIndex2 % 128;
    if ((viewIndex2 % 2 == 0 ? 1 : zero) == 0) {
      throw null;
    }
    int current = sCounter;
    // These two lines add 0x1c and then subtract 1, so sCounter 115 gives 142 and sPrevCounter 14.
    int sum2 = (current ^ 0x1c) + ((current & 0x1c) << 1);
    int next = ~sum2 + ((sum2 & ~0) << 1);
    sPrevCounter = next % 128;
    if ((next % 2 != 0 ? 85 : 86) != 86) {
      throw null;
    }
  }
}
