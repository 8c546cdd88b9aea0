// Stand-in for the card SDK's obfuscated card validation config builder wg.a_2 (the card SDK is
// not served by any registry): the three card fields, accepted card brands, base url, validation
// listener, lifecycle owner and whether the card number is formatted as it is typed.
package wg;

import android.widget.EditText;
import androidx.lifecycle.LifecycleOwner;

public final class a_2 {
    public EditText a;
    public EditText b;
    public EditText c;
    public Object d;
    public String e;
    public xg.a_2 f;
    public LifecycleOwner g;
    public boolean h;
}
