/*
 * Inflates the locations list placeholder row and wraps its root in a binding with no child
 * lookups. It attaches to the parent only on request, and then needs a non-null parent.
 */
package app.locations3

import android.view.LayoutInflater
import android.view.ViewGroup
import app.checkout4.RvItemLocationDummyBinding
import com.gourmetburgerkitchen.app.R

object LocationDummyInflater : Function3<LayoutInflater, ViewGroup?, Boolean, RvItemLocationDummyBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): RvItemLocationDummyBinding {
        val root = inflater.inflate(R.layout.rv_item_location_dummy, parent, false)
        if (attachToParent) {
            parent!!.addView(root)
        }
        if (root == null) {
            throw NullPointerException("rootView")
        }
        return RvItemLocationDummyBinding(
            root = root,
        )
    }
}
