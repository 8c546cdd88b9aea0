/*
 * Inflates one tag-group row for a list and returns its view binding. The non-null parent is
 * passed to inflation without attaching, and the view is added to it only when attachToParent is
 * true.
 */
package app.zenvafen

import android.view.LayoutInflater
import android.view.ViewGroup
import app.checkout4.RvItemLocationFilterGroupBinding
import com.gourmetburgerkitchen.app.R

object LocationFilterGroupInflater : (LayoutInflater, ViewGroup, Boolean) -> RvItemLocationFilterGroupBinding {
    override fun invoke(
        inflater: LayoutInflater,
        group: ViewGroup,
        attachToParent: Boolean
    ): RvItemLocationFilterGroupBinding {
        val view = inflater.inflate(R.layout.rv_item_location_filter_group, group, false)

        if (attachToParent) {
            group.addView(view)
        }
        return RvItemLocationFilterGroupBinding.bind(view)
    }

}
