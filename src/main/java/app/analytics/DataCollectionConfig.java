/*
 * Decides once, at construction, whether data collection is on: a value saved in preferences wins,
 * then a manifest meta-data flag, and otherwise it stays true. The preferences are read from
 * device-protected storage, and the result is fixed in a final field.
 */
package app.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import androidx.core.content.ContextCompat;

public final class DataCollectionConfig {
   public final boolean dataCollectionEnabled;

   public DataCollectionConfig(Context context, String persistenceKey) {
      Context storageContext = ContextCompat.createDeviceProtectedStorageContext(context);
      SharedPreferences preferences = storageContext.getSharedPreferences("com.google.firebase.common.prefs:" + persistenceKey, 0);
      boolean enabled = true;
      // A saved preference takes precedence, so the manifest is only consulted when nothing was
      // ever stored under this key.
      if(preferences.contains("firebase_data_collection_default_enabled")) {
         enabled = preferences.getBoolean("firebase_data_collection_default_enabled", true);
      } else {
         try {
            PackageManager packageManager = storageContext.getPackageManager();
            ApplicationInfo applicationInfo;
            // A missing package manager, application info, meta-data or key leaves enabled at its
            // true default.
            if(packageManager != null && (applicationInfo = packageManager.getApplicationInfo(storageContext.getPackageName(), 128)) != null) {
               BaseBundle metaData = applicationInfo.metaData;
               if(metaData != null && metaData.containsKey("firebase_data_collection_default_enabled")) {
                  enabled = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
               }
            }
         } catch (PackageManager.NameNotFoundException e) {
            // the default stays in place
         }
      }

      this.dataCollectionEnabled = enabled;
   }
}
