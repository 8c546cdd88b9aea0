package app.screens

import androidx.fragment.app.Fragment

/**
 * Commands that a presenter runs on its screen once the screen is ready (ScopedViewModel.whenReady).
 */
object ScreenCommands {
    /** Closes the screen (a fragment pushed onto the back stack) as the back button would. */
    @JvmField
    val closeCardDialog: (Any?) -> Unit = { screen ->
        (screen as Fragment).requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
