package app.menu.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.checkout4.FilterItemBinding

/** Inflates one filter checkbox of a menu filter group; the view holder takes the shared instance. */
class FilterItemInflater private constructor() : (LayoutInflater, ViewGroup?, Boolean) -> FilterItemBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FilterItemBinding =
        FilterItemBinding.inflate(inflater, parent, attachToParent)

    companion object {
        @JvmField
        val storageHelper = FilterItemInflater()
    }
}
