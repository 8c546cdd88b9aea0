// Stand-in for the obfuscated firebase-installations class h7.c_2 (FirebaseInstallations; not
// served by any registry). c() is getId(): an installation id made once and kept in the app's
// private preferences, so it stays the same for the install.
package h7;

import android.content.Context;
import android.content.SharedPreferences;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.UUID;

public final class c_2 implements d_2 {
    private final Context context;

    public c_2(Context context) {
        this.context = context;
    }

    public synchronized Task<String> c() {
        SharedPreferences preferences = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
        String id = preferences.getString("|S||P|", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            preferences.edit().putString("|S||P|", id).apply();
        }
        return Tasks.forResult(id);
    }
}
