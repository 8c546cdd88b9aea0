/*
 * Inflates the history layout into a HistoryBinding, and fails with a NullPointerException that
 * names the first required view it cannot find.
 */
package app.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import app.checkout4.HistoryBinding
import androidx.viewbinding.ViewBindings
import com.gourmetburgerkitchen.app.R

object HistoryInflater : (LayoutInflater, ViewGroup?, Boolean) -> HistoryBinding {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): HistoryBinding {
        // Inflating with attachToParent false keeps the inflated layout as the returned root. It
        // is then added to parent by hand, and a null parent with attachToParent true throws.
        val view = inflater.inflate(R.layout.fragment_history, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        // Tracks the id of the view being looked up, for the error message below
        var missingId = R.id.actionsListRv
        val actionsListRv = ViewBindings.findChildViewById(view, R.id.actionsListRv) as RecyclerView?
        if (actionsListRv != null) {
            missingId = R.id.progressBar
            val progressBar = ViewBindings.findChildViewById(view, R.id.progressBar) as ProgressBar?
            if (progressBar != null) {
                // The cast requires the layout root to be a FrameLayout.
                return HistoryBinding(view as FrameLayout, actionsListRv, progressBar)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
