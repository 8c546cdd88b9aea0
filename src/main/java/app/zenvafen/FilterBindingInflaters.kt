package app.zenvafen

import android.view.LayoutInflater
import android.view.ViewGroup
import app.checkout4.RvItemLocationFilterBinding
import app.checkout4.RvItemLocationFilterGroupBinding

/** Inflates a filter group row (rv_item_location_filter_group), in the shape of a view-binding inflate function. */
object FilterGroupBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> RvItemLocationFilterGroupBinding {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): RvItemLocationFilterGroupBinding =
        RvItemLocationFilterGroupBinding.inflate(p1, p2, p3)
}

/** Inflates a tag row (rv_item_location_filter), in the shape of a view-binding inflate function. */
object TagBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> RvItemLocationFilterBinding {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): RvItemLocationFilterBinding =
        RvItemLocationFilterBinding.inflate(p1, p2, p3)
}
