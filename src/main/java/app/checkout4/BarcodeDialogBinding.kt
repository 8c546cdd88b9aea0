package app.checkout4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import com.elnono.base.ui.custom_views.DefaultFontTextView
import com.elnono.base.ui.custom_views.PepperButton
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView
import com.gourmetburgerkitchen.app.R

/**
 * View binding of layout dialog_barcode: the user's barcode dialog.
 */
class BarcodeDialogBinding(
    @JvmField val rootView: LinearLayout,
    @JvmField val description: DefaultFontTextView,
    @JvmField val finishButton: PepperButton,
    @JvmField val incAddToWalletButton: View,
    @JvmField val incUserBarcode: CardImageBinding,
    @JvmField val title: CustomFontTextView,
) : t1.a_2 {

    override fun a(): View = rootView

    // The views under the names the barcode dialog uses.
    val titleTv: CustomFontTextView get() = title
    val descriptionTv: DefaultFontTextView get() = description
    val closeBtn: PepperButton get() = finishButton
    val incBarcode: CardImageBinding get() = incUserBarcode

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): BarcodeDialogBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): BarcodeDialogBinding {
            val root = inflater.inflate(R.layout.dialog_barcode, parent, false)
            if (attachToParent) parent!!.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): BarcodeDialogBinding {
            var id = R.id.description
            run {
                val description = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                id = R.id.finishButton
                val finishButton = ViewBindings.findChildViewById<PepperButton>(rootView, id) ?: return@run
                id = R.id.incAddToWalletButton
                val incAddToWalletButton = ViewBindings.findChildViewById<View>(rootView, id) ?: return@run
                id = R.id.incUserBarcode
                val incUserBarcodeView = ViewBindings.findChildViewById<View>(rootView, id) ?: return@run
                val incUserBarcode = CardImageBinding.bind(incUserBarcodeView)
                id = R.id.title
                val title = ViewBindings.findChildViewById<CustomFontTextView>(rootView, id) ?: return@run
                id = R.id.titleImage
                ViewBindings.findChildViewById<ImageView>(rootView, id) ?: return@run
                return BarcodeDialogBinding(rootView as LinearLayout, description, finishButton, incAddToWalletButton, incUserBarcode, title)
            }
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        }
    }
}
