package se

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.awards.ui.StampView
import app.transition.LayoutCallback

/**
 * A screen showing one stamp of a stamp card. The stamp is refreshed after every layout pass
 * (LayoutCallback with a non-zero kind calls [updateStamp]).
 */
class StampFragment : Fragment() {

    /** The stamp the screen shows; null while the screen has no view. */
    var stampView: StampView? = null

    /** Refreshes the stamp on each global layout of the screen. */
    private val layoutListener = LayoutCallback(1, this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        StampView(inflater.context).also { stampView = it }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    override fun onDestroyView() {
        view?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
        stampView = null
        super.onDestroyView()
    }

    /** Loads the stamp's drawable again for its bound award. */
    fun updateStamp() {
        stampView?.refresh()
    }

    companion object {
        /** The class's stability flags as LayoutCallback reads them (none). */
        const val TAG = 0
    }
}
