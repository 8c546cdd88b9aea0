// Stand-in for the session-recording SDK's LegacyData (the SDK is not served by any registry):
// the older form of an interaction's data, the class names of the root view and of the target.
package com.cyvazo.sdk.interactions.model

import android.view.View

class LegacyData(val rootClassName: String, val targetClassName: String?) {
    object Factory {
        @JvmStatic
        fun create(rootView: View, target: View?): LegacyData =
            LegacyData(rootView.javaClass.name, target?.javaClass?.name)
    }
}
