/*
 * Inflates the basket layout by hand and returns a SimpleMpoBasketBinding that holds its views. It
 * has the (LayoutInflater, ViewGroup?, Boolean) function shape that the fragment's createBinding
 * returns. Each required view is looked up by id, and a missing one fails at once through
 * missingView instead of leaving a null in the binding. The header include is wrapped by
 * ToolbarBinding, and one shared instance serves every caller because the class keeps no state.
 */
package app.ui.preorder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.gourmetburgerkitchen.app.R
import com.google.android.material.card.MaterialCardView
import app.checkout4.ToolbarBinding
import com.elnono.base.ui.custom_views.DefaultFontTextView
import com.elnono.base.ui.custom_views.PepperButton

class SimpleMpoBasketInflater : (LayoutInflater, ViewGroup?, Boolean) -> SimpleMpoBasketBinding {

    companion object {
        val instance = SimpleMpoBasketInflater()
    }

    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToRoot: Boolean
    ): SimpleMpoBasketBinding {

        // Inflating with attachToRoot false keeps root as the layout's own root view rather than
        // the parent. The view is added to the parent below only when the caller asks for it.
        val root = layoutInflater.inflate(
            R.layout.fragment_simple_mpo_basket, viewGroup, false
        )

        if (attachToRoot) {
            // When attachToRoot is true, viewGroup must be non-null, or this line throws.
            viewGroup!!.addView(root)
        }

        val contentContainer = root.findViewById<MaterialCardView>(R.id.contentContainer)
            ?: missingView(root, R.id.contentContainer)
        val incPreOrderHeaderContainer = root.findViewById<View>(R.id.incPreOrderHeaderContainer)
            ?: missingView(root, R.id.incPreOrderHeaderContainer)
        val header = ToolbarBinding.bind(incPreOrderHeaderContainer)
        val itemsRv = root.findViewById<RecyclerView>(R.id.itemsRv)
            ?: missingView(root, R.id.itemsRv)
        val itemsRvContainer = root.findViewById<MaterialCardView>(R.id.itemsRvContainer)
            ?: missingView(root, R.id.itemsRvContainer)
        val orderNotesContainer = root.findViewById<MaterialCardView>(R.id.orderNotesContainer)
            ?: missingView(root, R.id.orderNotesContainer)
        val orderNotesContainerTitleTv =
            root.findViewById<DefaultFontTextView>(R.id.orderNotesContainerTitleTv)
                ?: missingView(root, R.id.orderNotesContainerTitleTv)
        val orderNotesRv = root.findViewById<RecyclerView>(R.id.orderNotesRv)
            ?: missingView(root, R.id.orderNotesRv)
        val submitBtn = root.findViewById<PepperButton>(R.id.submitBtn)
            ?: missingView(root, R.id.submitBtn)

        return SimpleMpoBasketBinding(
            root as CoordinatorLayout,
            contentContainer,
            header,
            itemsRv,
            itemsRvContainer,
            orderNotesContainer,
            orderNotesContainerTitleTv,
            orderNotesRv,
            submitBtn
        )
    }

    // Reports a required view that the inflated layout does not contain
    private fun missingView(root: View, id: Int): Nothing {
        // The message carries the id's resource entry name, so the missing view can be traced to
        // its place in the layout.
        val resourceName = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
