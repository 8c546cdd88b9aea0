// Stand-in for the card SDK's obfuscated local broadcast sender si.k_2 (the card SDK is not
// served by any registry): a sends an intent to the app's local broadcast receivers.
package si;

import android.content.Intent;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class k_2 {
    public final LocalBroadcastManager b;

    public k_2(LocalBroadcastManager manager) {
        this.b = manager;
    }

    public boolean a(Intent intent) {
        return b.sendBroadcast(intent);
    }
}
