// Adapter: obfuscated name of androidx.transition.Fade.
package q1;

import androidx.transition.Fade;

public class v_2 extends Fade {
}
