/*
 * On h, ViewUtils.saveUiProperties uses gson to write the current themeMode's uiProperties into a
 * preferences editor.
 */
package com.elnono.tenants.tenantname.managers

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.e_2
import app.util.ViewUtils
import app.checkin2.UiSettingsStore

class UiSettingsProviderLifecycleObserver(
    val provider: UiSettingsStore
) : e_2 {
    override fun h(owner: LifecycleOwner) {
        provider.run {
            // The inner apply is Kotlin's scope function and returns the editor, and the trailing
            // apply() is the editor's own call that saves the edits.
            preferences
                .edit()
                .apply {
                    ViewUtils.saveUiProperties(this, gson, themeMode.value.uiProperties)
                }
                .apply()
        }
    }
}
