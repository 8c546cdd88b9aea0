/*
 * Inflates one tag row and returns its binding. The row is added to the given parent only when
 * attachToParent is true; otherwise the caller, such as a list adapter, places it.
 */
package app.zenvafen

import android.view.LayoutInflater
import android.view.ViewGroup
import app.checkout4.RvItemLocationFilterBinding
import com.gourmetburgerkitchen.app.R

object LocationFilterInflater : (LayoutInflater, ViewGroup, Boolean) -> RvItemLocationFilterBinding {
    override fun invoke(
        inflater: LayoutInflater,
        group: ViewGroup,
        attachToParent: Boolean
    ): RvItemLocationFilterBinding {
        val view = inflater.inflate(R.layout.rv_item_location_filter, group, false)

        if (attachToParent) {
            group.addView(view)
        }
        return RvItemLocationFilterBinding.bind(view)
    }

}
