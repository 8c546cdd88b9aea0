package localization

import app.i18n.resources.LocalizationStorage
import io.reactivex.Completable

/**
 * The steps of the localization load at start, on the storage:
 * 0 the downloaded texts as a list of entries; 1 those entries kept in the cache file and put
 * into the storage; 4 the texts read from the cache file put into the storage.
 */
class StorageCallback(@JvmField val storage: LocalizationStorage, @JvmField val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> (value as Map<String, String>).entries.toList()
        1 -> io.reactivex.a_2.wrap(Completable.fromAction {
            val texts = (value as List<Map.Entry<String, String>>).associate { it.key to it.value }
            storage.writeLocalization(texts)
            storage.apply(texts)
        })
        else -> io.reactivex.a_2.wrap(Completable.fromAction { storage.apply(value as Map<String, String>) })
    }
}
