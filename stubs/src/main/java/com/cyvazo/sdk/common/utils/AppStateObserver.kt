// Stand-in for the session-recording SDK's AppStateObserver (the SDK is not served by any
// registry): tells its listener when fragment transactions start and end.
package com.cyvazo.sdk.common.utils

internal class AppStateObserver {
    interface Listener {
        fun onFragmentTransactionStarted()
        fun onFragmentTransactionEnded()
    }

    @Volatile
    var listener: Listener? = null
}
