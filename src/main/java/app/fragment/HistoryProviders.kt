package app.fragment

import app.actions.ActionsAdapter
import com.gourmetburgerkitchen.app.R

// Mode 0 creates the list adapter, mode 1 the screen title, any other mode the progress dialog
class HistoryProviders(
    private val fragment: HistoryFragment,
    private val mode: Int
) : () -> Any {

    override fun invoke(): Any = when (mode) {
        // The adapter forwards item clicks to HistoryEventHandler in mode 0.
        0 -> ActionsAdapter(fragment.uiDecorator, HistoryEventHandler(fragment, 0))
        1 -> fragment.getString(R.string.my_activity_screen_title)
        else -> fragment.loadingManager.createLoadingDialog(R.string.progress_loading_history)
    }
}
