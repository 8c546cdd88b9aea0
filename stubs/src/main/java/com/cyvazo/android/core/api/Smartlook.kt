// Stand-in for the session-recording SDK's entry point (the SDK is not served by any registry).
// No recording is made or uploaded here: the SDK's settings are kept, and the events and screen
// changes the app reports are kept in order.
package com.cyvazo.android.core.api

import com.cyvazo.android.core.api.model.Properties
import java.util.Collections

class Smartlook private constructor() {

    /** The SDK's settings; recording needs the project key. */
    class Preferences {
        @Volatile
        var projectKey: String? = null
    }

    /** One reported event: its name and properties. */
    class TrackedEvent(val name: String, val properties: Properties?)

    val preferences = Preferences()

    val trackedEvents: MutableList<TrackedEvent> = Collections.synchronizedList(ArrayList())

    val navigation: MutableList<String> = Collections.synchronizedList(ArrayList())

    fun trackEvent(name: String, properties: Properties?) {
        trackedEvents.add(TrackedEvent(name, properties))
    }

    fun trackNavigationEnter(name: String) {
        navigation.add(name)
    }

    companion object {
        @JvmStatic
        val instance: Smartlook by lazy { Smartlook() }
    }
}
