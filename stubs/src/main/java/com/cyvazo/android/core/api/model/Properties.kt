// Stand-in for the session-recording SDK's event properties (the SDK is not served by any
// registry): named string values sent with an event.
package com.cyvazo.android.core.api.model

class Properties {
    private val values = LinkedHashMap<String, String>()

    fun putString(name: String, value: String): Properties {
        values[name] = value
        return this
    }

    fun getString(name: String): String? = values[name]
}
