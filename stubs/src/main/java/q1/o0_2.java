// Adapter: obfuscated name of androidx.transition.Slide (constructor takes the slide edge gravity).
package q1;

import androidx.transition.Slide;

public class o0_2 extends Slide {
    public o0_2(int slideEdge) {
        super(slideEdge);
    }
}
