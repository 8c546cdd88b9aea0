/*
 * Runnable that drives one HTML challenge view with an AuthRequestData. Besides its own sCounter
 * and sPrevCounter, it rewrites the static ChallengeHTMLView.g and h, which other classes in this
 * package also read and write. The order of these updates therefore changes what those classes
 * see. m(callback) runs before the first parity check is acted on.
 */
package challenge.nativeui;

import com.cardinalcommerce.shared.cs.userinterfaces.ChallengeHTMLView;

import app.device.AuthRequestData;

public final class ChallengeLoadTask2 implements Runnable {
  public static int sCounter = 1;
  public static int sPrevCounter;
  public final ChallengeHTMLView view;
  public final AuthRequestData callback;

  public ChallengeLoadTask2(ChallengeHTMLView challengeHTMLView, AuthRequestData callback) {
    view = challengeHTMLView;
    this.callback = callback;
  }

  @Override
  public final void run() {
    // The counter arithmetic only mixes state; the work is view.m(callback) followed by view.r().
    int start = sPrevCounter + 5;
    sCounter = start % 128;
    int startParity = start % 2;
    int viewCounter = ChallengeHTMLView.h;
    int combined = viewCounter | 0x2f;
    int doubled = combined << 1;
    int negated = -(~(viewCounter & 0x2f) & combined);
    // Works out to h + 0x2f, so h = 10 gives g = 57.
    int sum = ((doubled | negated) << 1) - (negated ^ doubled);
    ChallengeHTMLView.g = sum % 128;
    int evenFlag = sum % 2 != 0 ? 0 : 1;
    ChallengeHTMLView challengeHTMLView = this.view;
    challengeHTMLView.m(callback);
    if (evenFlag != 1) {
      throw null;
    }
    int viewIndex = ChallengeHTMLView.g;
    int xored = viewIndex ^ 0x71;
    // h becomes (g + 0x71) mod 128.
    int next = ((viewIndex & 0x71 | xored) << 1) - xored;
    ChallengeHTMLView.h = next % 128;
    if ((next % 2 == 0 ? 13 : 78) != 78) {
      throw null;
    }
    int viewIndex2 = ChallengeHTMLView.g;
    int masked = viewIndex2 & 0x31;
    // h becomes (g + 0x31) mod 128, overwriting the previous step.
    int next2 = masked - ~(viewIndex2 ^ 0x31 | masked) - 1;
    ChallengeHTMLView.h = next2 % 128;
    int next2Parity = next2 % 2;
    challengeHTMLView.r();
    int viewIndex3 = ChallengeHTMLView.g;
    int masked3 = viewIndex3 & 3;
    // h becomes (g + 3) mod 128.
    int next3 = ((viewIndex3 ^ 3 | masked3) << 1) - ~-((viewIndex3 | 3) & ~masked3) - 1;
    ChallengeHTMLView.h = next3 % 128;
    if ((next3 % 2 == 0 ? 78 : 50) == 78) {
      int fault = 3 / 0;
    }
    int counter = sCounter;
    int counterXor = counter ^ 0x4b;
    int counterCarry = -(-((counter & 0x4b) << 1));
    // sPrevCounter becomes (sCounter + 0x4b) mod 128.
    int total = ((counterXor | counterCarry) << 1) - (counterCarry ^ counterXor);
    sPrevCounter = total % 128;
    int totalParity = total % 2;
  }
}
