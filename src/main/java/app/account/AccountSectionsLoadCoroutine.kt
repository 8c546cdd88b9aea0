/*
 * Awaits the sections list on the main thread, then applies it to the screen.
 */
package app.account

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AccountFragment.loadSections() {
    val sections = withContext(Dispatchers.Main) {
        fetchSectionsList()
    }

    withContext(Dispatchers.Main) {
        applySections(sections)
    }
}
