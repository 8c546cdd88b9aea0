package app.menu.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.checkout4.FilterGroupBinding

/** Inflates one filter group card of the menu filters panel. */
object FilterGroupInflater : (LayoutInflater, ViewGroup?, Boolean) -> FilterGroupBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FilterGroupBinding =
        FilterGroupBinding.inflate(inflater, parent, attachToParent)
}
