package consumers

import app.i18n.resources.LocalizationStorage
import io.reactivex.functions.Action

/** Runs when the start code's localization load ends (kind 16): tells the storage's listeners that its texts changed. */
class StorageConsumer(@JvmField val kind: Int, @JvmField val storage: LocalizationStorage) : Action {
    override fun run() {
        storage.updates.onNext(storage)
    }
}
