/*
 * Turns the barcode dialog layout into its binding. It inflates the layout and resolves each
 * required child by ID, throwing a NullPointerException that names the ID when one is absent. It
 * then packs the views into the binding, with the barcode image wrapped in a nested binding of its
 * own.
 */
package app.payment2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import app.checkout4.BarcodeDialogBinding
import app.checkout4.CardImageBinding
import com.gourmetburgerkitchen.app.R
import com.elnono.base.ui.custom_views.DefaultFontTextView
import com.elnono.base.ui.custom_views.PepperButton
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView

object DialogBarcodeBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> BarcodeDialogBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): BarcodeDialogBinding {
        // The parent is passed only so the root gets fitting layout params. Attaching waits for
        // the flag check, which needs a non-null parent when the flag is true.
        val root = inflater.inflate(R.layout.dialog_barcode, parent, false)
        if (attachToParent) {
            parent!!.addView(root)
        }
        val description = ViewBindings.findChildViewById<DefaultFontTextView>(root, R.id.description)
                ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.description)}")
        val finishButton = ViewBindings.findChildViewById<PepperButton>(root, R.id.finishButton)
                ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.finishButton)}")
        val incAddToWalletButton = ViewBindings.findChildViewById<View>(root, R.id.incAddToWalletButton)
                ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.incAddToWalletButton)}")
        val incUserBarcode = ViewBindings.findChildViewById<View>(root, R.id.incUserBarcode)
                ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.incUserBarcode)}")
        // The included barcode layout has an ImageView as its root, so the view found here is that
        // image. It serves as both the root and the image of the nested binding.
        val userBarcodeImage = incUserBarcode as ImageView
        val userBarcodeBinding = CardImageBinding(userBarcodeImage, userBarcodeImage, 1)
        val title = ViewBindings.findChildViewById<CustomFontTextView>(root, R.id.title)
                ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.title)}")
        // The title image is not kept in the binding, but the layout must still contain it or
        // inflation fails here.
        ViewBindings.findChildViewById<ImageView>(root, R.id.titleImage)
                ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.titleImage)}")

        return BarcodeDialogBinding(root as LinearLayout, description, finishButton, incAddToWalletButton, userBarcodeBinding, title)
    }
}
