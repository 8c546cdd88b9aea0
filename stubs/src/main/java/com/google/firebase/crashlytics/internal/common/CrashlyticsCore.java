// Stand-in for firebase-crashlytics' CrashlyticsCore (not served by any registry): the part of the
// core the app reads, its data-collection settings.
package com.google.firebase.crashlytics.internal.common;

import com.google.firebase.FirebaseApp;

public final class CrashlyticsCore {
    public final DataCollectionArbiter collectionSettings;

    public CrashlyticsCore(FirebaseApp app) {
        this.collectionSettings = new DataCollectionArbiter(app);
    }
}
