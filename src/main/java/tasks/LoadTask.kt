package tasks

import app.api.AppLayoutApi
import app.checkin2.TabTrackingManager
import app.i18n.resources.LocalizationStorage
import app.sdk.PepperSdk
import java.util.concurrent.Callable

/**
 * Loads for the start code, run on a background scheduler: kind 6 downloads the tenant's
 * localization (GET apps/localization; text key to text); kind 7 loads the user's stored tab again
 * (app.checkin2.TabTrackingManager.loadCurrentTab).
 */
class LoadTask(@JvmField val kind: Int, @JvmField val target: Any) : Callable<Any> {
    override fun call(): Any {
        if (kind == 7) {
            return (target as TabTrackingManager).loadCurrentTab()
        }
        val storage = target as LocalizationStorage
        return PepperSdk.instance.create(AppLayoutApi::class.java).getLocalization(storage.languageTag).blockingGet()
    }
}
