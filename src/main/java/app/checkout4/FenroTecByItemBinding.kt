package app.checkout4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.elnono.base.ui.custom_views.DefaultFontTextView
import com.elnono.base.ui.custom_views.PepperButton
import com.gourmetburgerkitchen.app.R

/**
 * View binding of layout fragment_bill_split_by_item: splitting the bill by item: the items and payments lists and the confirm and back buttons.
 */
class FenroTecByItemBinding(
    @JvmField val rootView: LinearLayout,
    @JvmField val backButton: ImageButton?,
    @JvmField val confirmButton: PepperButton,
    @JvmField val footerView: LinearLayout,
    @JvmField val itemsList: RecyclerView,
    @JvmField val paymentsList: RecyclerView,
    @JvmField val subtitleText: DefaultFontTextView,
    @JvmField val titleText: DefaultFontTextView,
) : t1.a_2 {

    override fun a(): View = rootView

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FenroTecByItemBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FenroTecByItemBinding {
            val root = inflater.inflate(R.layout.fragment_bill_split_by_item, parent, false)
            if (attachToParent) parent!!.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): FenroTecByItemBinding {
            var id = R.id.backButton
            run {
                val backButton = ViewBindings.findChildViewById<ImageButton>(rootView, R.id.backButton)
                id = R.id.confirmButton
                val confirmButton = ViewBindings.findChildViewById<PepperButton>(rootView, id) ?: return@run
                id = R.id.footerView
                val footerView = ViewBindings.findChildViewById<LinearLayout>(rootView, id) ?: return@run
                id = R.id.itemsList
                val itemsList = ViewBindings.findChildViewById<RecyclerView>(rootView, id) ?: return@run
                id = R.id.paymentsList
                val paymentsList = ViewBindings.findChildViewById<RecyclerView>(rootView, id) ?: return@run
                id = R.id.subtitleText
                val subtitleText = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                id = R.id.titleText
                val titleText = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                return FenroTecByItemBinding(rootView as LinearLayout, backButton, confirmButton, footerView, itemsList, paymentsList, subtitleText, titleText)
            }
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        }
    }
}
