// Stand-in for Firebase Remote Config's file storage (the app names it config.ConfigFileStorage; TaskCallable
// kind 1 writes a snapshot into it): the app-private file that holds one config snapshot.
package config;

import android.content.Context;

public final class ConfigFileStorage {
    public final Context context;
    public final String fileName;

    public ConfigFileStorage(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }
}
