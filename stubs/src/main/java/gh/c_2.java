// Stand-in for the card SDK's obfuscated session request config builder gh.c_2 (the card SDK is
// not served by any registry): base url, merchant id, context and session response listener.
package gh;

import android.content.Context;
import java.net.URL;

public final class c_2 {
    public URL a;
    public String b;
    public Context c;
    public ug.a_2 d;
}
