package localization

import app.i18n.resources.LocalizationStorage
import com.elnono.tenants.tenantname.localization.LocalizableStringsStorageLoadLocalizationFromStorageType
import java.io.File

/** The cached copy of the last downloaded localization, in the app's cache directory. */
internal fun LocalizationStorage.cacheFile(): File = File(context.cacheDir, "localization.json")

/** Reads a localization file written by [writeLocalization]: text key to text. */
internal fun LocalizationStorage.readLocalization(file: File): Map<String, String> =
    gson.fromJson(file.readText(), LocalizableStringsStorageLoadLocalizationFromStorageType().type)

internal fun LocalizationStorage.writeLocalization(texts: Map<String, String>) {
    cacheFile().writeText(gson.toJson(texts))
}

/** Puts the texts whose keys name string resources into the storage, keyed by resource id. */
internal fun LocalizationStorage.apply(texts: Map<String, String>) {
    val resources = appContext.resources
    synchronized(strings) {
        for ((key, value) in texts) {
            val id = resources.getIdentifier(key, "string", appContext.packageName)
            if (id != 0) {
                strings.put(id, value)
            }
        }
    }
}
