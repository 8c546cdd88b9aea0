package app.checkout4

import android.view.View
import android.widget.FrameLayout
import com.elnono.base.ui.custom_views.DefaultFontTextView

/**
 * Views of layout rv_item_time_slot under the names the view holders use; the inflated binding extends it.
 */
abstract class TitleItemBinding(
    @JvmField val rootView: FrameLayout,
    @JvmField val titleTextView: DefaultFontTextView,
) : t1.a_2 {

    override fun a(): View = rootView

    override fun getRoot(): FrameLayout = rootView
}
