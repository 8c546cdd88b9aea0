/*
 * Builds the UI properties from JSON cached under "ui_props" in the store's uiSettingsCache. When
 * nothing is cached, it builds them from the app's colour and boolean resources instead.
 * UiPropertiesHolderProvider wraps the store and its uiProperties in the preference holder.
 */
package app.checkin2

import com.gourmetburgerkitchen.app.R
import com.dorvono.peppersdk.model.view.UIProperties

class UiPropertiesProvider(private val provider: UiSettingsStore) : Function0<UIProperties> {
    override fun invoke() = provider.uiSettingsCache.let { preferences ->
        val properties = if (preferences.contains(
                "ui_props"
            )
        ) {
            // A key that is present but holds a null string also falls through to the defaults.
            preferences.getString("ui_props", null)?.let {
                // Parsed with the store's Gson; malformed JSON throws from fromJson instead of
                // falling back to the defaults.
                provider.gson.fromJson(
                    it,
                    UIProperties::class.java
                ) as UIProperties
            }
        } else null
        // when nothing is cached, return a new UI properties instance with default values
        properties ?: provider.storage.run {
            UIProperties(
                getColorHex(R.color.uiProperties_tintColor),
                getColorHex(R.color.uiProperties_anchorBackgroundColor),
                getColorHex(R.color.uiProperties_anchorTextColor),
                getColorHex(R.color.uiProperties_titleTextColor),
                getColorHex(R.color.uiProperties_bodyTextColor),
                getColorHex(R.color.uiProperties_primaryActionTextColor),
                getColorHex(R.color.uiProperties_primaryActionBackgroundColor),
                getBoolean(R.bool.uiProperties_useRoundedCorners)
            )
        }
    }
}

class UiPropertiesHolderProvider(private val provider: UiSettingsStore) : Function0<UiPropertiesHolder> {
    /**
     * A new holder is made on every call.
     */
    override fun invoke() = UiPropertiesHolder(provider, provider.uiProperties)
}

// The colour scheme that keeps the UI properties in the store is the project's UiPropertiesPreference
typealias UiPropertiesHolder = UiPropertiesPreference
