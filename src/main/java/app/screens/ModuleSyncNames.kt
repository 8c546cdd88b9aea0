package app.screens

import app.layoutcache.LayoutCache
import com.dorvono.peppersdk.model.view.ModuleDetails
import com.google.gson.Gson

// The layout store's members under the names ModuleSyncFunction uses them by.

/** The Gson the layout cache writes its screens and modules with. */
internal val LayoutCache.json: Gson
    get() = gson

/** The id of the module a screen declares. */
internal fun ModuleDetails.getId(): String? = moduleId
