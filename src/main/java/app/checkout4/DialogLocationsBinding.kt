package app.checkout4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentContainerView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.elnono.base.ui.custom_views.DefaultFontTextView
import com.elnono.base.ui.custom_views.PepperButton
import com.gourmetburgerkitchen.app.R

/**
 * View binding of layout dialog_locations: the locations picker dialog: title, text, the map, the list and its two buttons.
 */
class DialogLocationsBinding(
    @JvmField val root: LinearLayout,
    @JvmField val bodyTv: DefaultFontTextView,
    @JvmField val cancelBtn: PepperButton,
    @JvmField val locationsRv: RecyclerView,
    @JvmField val pickAnotherBtn: PepperButton,
    @JvmField val titleTv: DefaultFontTextView,
) : t1.a_2 {

    override fun a(): View = root

    override fun getRoot(): LinearLayout = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): DialogLocationsBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogLocationsBinding {
            val root = inflater.inflate(R.layout.dialog_locations, parent, false)
            if (attachToParent) parent!!.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): DialogLocationsBinding {
            var id = R.id.bodyTv
            run {
                val bodyTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                id = R.id.cancelBtn
                val cancelBtn = ViewBindings.findChildViewById<PepperButton>(rootView, id) ?: return@run
                id = R.id.locationsRv
                val locationsRv = ViewBindings.findChildViewById<RecyclerView>(rootView, id) ?: return@run
                id = R.id.mapFr
                ViewBindings.findChildViewById<FragmentContainerView>(rootView, id) ?: return@run
                id = R.id.pickAnotherBtn
                val pickAnotherBtn = ViewBindings.findChildViewById<PepperButton>(rootView, id) ?: return@run
                id = R.id.titleTv
                val titleTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                return DialogLocationsBinding(rootView as LinearLayout, bodyTv, cancelBtn, locationsRv, pickAnotherBtn, titleTv)
            }
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        }
    }
}
