// Stand-in for the card SDK's obfuscated session request config gf.a_2 (the card SDK is not
// served by any registry): base url (b), merchant id (c), context (d) and session response
// listener (e).
package gf;

import android.content.Context;
import java.net.URL;

public final class a_2 {
    public final URL b;
    public final String c;
    public final Context d;
    public final ug.a_2 e;

    public a_2(URL baseUrl, String merchantId, Context context, ug.a_2 listener) {
        this.b = baseUrl;
        this.c = merchantId;
        this.d = context;
        this.e = listener;
    }
}
