/*
 * One callable that serves four roles by kind. Kind 0 stores the loaded fields, kind 1 gives the
 * filtered list to the adapter, kind 2 sets the key filter, and any other kind sets the value
 * filter.
 */
package app.debug.localization

import app.debug.localization.DebugLocalizationField as LocalizationItem

class DebugLocalizationListener(
    val owner: DebugLocalizationDialog,
    val kind: Int
) : (Any?) -> Unit {

    fun onFilterChanged(text: String) {
        when (kind) {
            // Trimming means surrounding spaces typed in a filter box do not affect matching.
            2 -> owner.keyFilterSubject.onNext(text.trim())
            else -> owner.valueFilterSubject.onNext(text.trim())
        }
    }

    fun onFieldsChanged(list: List<LocalizationItem>) {
        when (kind) {
            0 -> owner.fieldsSubject.onNext(list)
            else -> owner.adapterLazy.value.submitList(list)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (kind) {
            0, 1 -> onFieldsChanged(p1 as List<LocalizationItem>)
            // Kind 2 and the fallback call the same method, which splits them by kind.
            2 -> onFilterChanged(p1 as String)
            else -> onFilterChanged(p1 as String)
        }
    }
}
