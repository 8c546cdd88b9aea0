package app.checkout4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBindings
import com.gourmetburgerkitchen.app.R

/**
 * View binding of layout rv_item_location_dummy: an empty placeholder row of the locations list.
 */
class RvItemLocationDummyBinding(
    @JvmField val root: FrameLayout,
) : t1.a_2 {

    /** Binds an inflated row ([root] must be the layout's FrameLayout). */
    constructor(root: View) : this(root as FrameLayout)

    override fun a(): View = root

    override fun getRoot(): FrameLayout = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): RvItemLocationDummyBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RvItemLocationDummyBinding {
            val root = inflater.inflate(R.layout.rv_item_location_dummy, parent, false)
            if (attachToParent) parent!!.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): RvItemLocationDummyBinding {
            return RvItemLocationDummyBinding(rootView as FrameLayout)
        }
    }
}
