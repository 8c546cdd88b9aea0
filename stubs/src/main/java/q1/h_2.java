// Adapter: obfuscated name of androidx.transition.ChangeBounds.
package q1;

import androidx.transition.ChangeBounds;

public class h_2 extends ChangeBounds {
}
