// Stand-in for the session-recording SDK's Preferences (the SDK is not served by any registry):
// typed key/value settings kept in a FilePermanentCache; put and remove take effect in memory at
// once and reach the file on apply(), which writes on a background thread (a saves at once).
package com.cyvazo.sdk.common.storage.preferences

import org.json.JSONObject
import java.util.concurrent.Executors

class Preferences(private val cache: FilePermanentCache) {
    private val values: JSONObject = cache.read()?.let { runCatching { JSONObject(it) }.getOrNull() } ?: JSONObject()

    @Synchronized
    fun getString(key: String): String? = if (values.has(key)) values.optString(key) else null

    @Synchronized
    fun getInt(key: String): Int? = if (values.has(key)) values.optInt(key) else null

    @Synchronized
    fun getLong(key: String): Long? = if (values.has(key)) values.optLong(key) else null

    @Synchronized
    fun getBoolean(key: String): Boolean? = if (values.has(key)) values.optBoolean(key) else null

    @Synchronized
    fun getStringMap(key: String): Map<String, String>? {
        val json = values.optJSONObject(key) ?: return null
        val map = LinkedHashMap<String, String>()
        for (name in json.keys()) {
            map[name] = json.optString(name)
        }
        return map
    }

    @Synchronized
    fun putString(key: String, value: String): Preferences = also { values.put(key, value) }

    @Synchronized
    fun putInt(key: String, value: Int): Preferences = also { values.put(key, value) }

    @Synchronized
    fun putLong(key: String, value: Long): Preferences = also { values.put(key, value) }

    @Synchronized
    fun putBoolean(key: String, value: Boolean): Preferences = also { values.put(key, value) }

    @Synchronized
    fun putStringMap(key: String, value: Map<String, String>): Preferences = also { values.put(key, JSONObject(value)) }

    @Synchronized
    fun remove(key: String): Preferences = also { values.remove(key) }

    fun apply() {
        writer.execute { a(this) }
    }

    @Synchronized
    private fun save() {
        cache.write(values.toString())
    }

    companion object {
        private val writer = Executors.newSingleThreadExecutor()

        @JvmStatic
        fun a(preferences: Preferences) {
            preferences.save()
        }
    }
}
