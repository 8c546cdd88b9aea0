/*
 * Stops loading in the WebView held by the view's field a, after moving ChallengeHTMLView.g
 * forward from h.
 */
package challenge.nativeui;

import android.webkit.WebView;

import com.cardinalcommerce.shared.cs.userinterfaces.ChallengeHTMLView;

public final class WebViewStopTask implements Runnable {
  public final ChallengeHTMLView view;

  public WebViewStopTask(ChallengeHTMLView challengeHTMLView) {
    view = challengeHTMLView;
  }

  @Override
  public final void run() {
    int viewCounter = ChallengeHTMLView.h;
    int masked = viewCounter & 0xd;
    int merged = viewCounter ^ 0xd | masked;
    // Equals h + 0xd: h = 10 gives g = 23.
    int sum = (masked & merged) + (masked | merged);
    ChallengeHTMLView.g = sum % 128;
    int marker = sum % 2 != 0 ? 50 : 67;
    WebView webView = this.view.a;
    if (marker == 50) {
      int fault = 25 / 0;
    }
    int sum2 = (viewCounter & 0x32) + (viewCounter | 0x32);
    // Adds 0x32 and then subtracts 1, so g ends as (h + 49) mod 128; h = 10 gives 59.
    int next = ((sum2 | 0xffffffff) << 1) - ~sum2;
    ChallengeHTMLView.g = next % 128;
    int nextParity = next % 2;
    webView.stopLoading();
  }
}
