/*
 * Reads cached layout data from the private layout_cache preferences, parsing the stored JSON with
 * Gson into a Module per id or a single Screens; a missing key gives null, and this class does no
 * writes.
 */
package app.layoutcache

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.dorvono.peppersdk.model.view.Module
import com.dorvono.peppersdk.model.view.Screens

class LayoutCache(context: Context, val gson: Gson) {
    @JvmField val prefs: SharedPreferences = context.getSharedPreferences("layout_cache", Context.MODE_PRIVATE)

    fun hasModule(moduleId: String) = prefs.contains(moduleKey(moduleId))

    fun getModule(moduleId: String): Module? {
        if (hasModule(moduleId)) {
            val module = moduleKey(moduleId)
            return gson.fromJson(prefs.getString(module, null), Module::class.java) as Module
        }
        return null
    }

    fun getScreens(): Screens? {
        return if (prefs.contains("screens")) {
            gson.fromJson(prefs.getString("screens", null), Screens::class.java) as Screens
        } else {
            null
        }
    }

    companion object {
        @JvmStatic
        fun moduleKey(id: String) = "module_%s".format(id)
    }

}
