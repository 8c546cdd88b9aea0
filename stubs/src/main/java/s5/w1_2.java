// Stand-in for the card SDK's obfuscated local broadcast manager holder s5.w1_2 (the card SDK is
// not served by any registry): b gives the sender for the context's local broadcast manager,
// made when first asked for.
package s5;

import android.content.Context;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class w1_2 {
    public final Context a;
    private si.k_2 sender;

    public w1_2(Context context) {
        this.a = context;
    }

    public synchronized si.k_2 b() {
        if (sender == null) {
            sender = new si.k_2(LocalBroadcastManager.getInstance(a));
        }
        return sender;
    }
}
