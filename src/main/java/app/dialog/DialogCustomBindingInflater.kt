/*
 * Inflates the custom dialog layout and builds a DialogCustomBinding from its views, failing at
 * once if any required view is missing. The root is inflated unattached and added to the parent
 * only when asked. Each child is then looked up by id in a fixed order, and missingId is updated
 * before each lookup so the exception names the first view not found. The barcode include is
 * wrapped in a CardImageBinding whose root and image are the same ImageView.
 */
package app.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView

import com.gourmetburgerkitchen.app.R
import com.elnono.base.ui.custom_views.DefaultFontTextView
import com.elnono.base.ui.custom_views.PepperButton
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView

import app.databinding.DialogCustomBinding
import app.checkout4.CardImageBinding

import app.views.ViewFinder

internal object DialogCustomBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean,
    DialogCustomBinding> {
  public override fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean,
  ): DialogCustomBinding {
    // Inflating unattached and adding the view by hand keeps the inflated view, not the parent, as
    // the returned root; attachToParent true with a null parent throws at the !!.
    val root = inflater.inflate(R.layout.dialog_custom, parent, false)
    if (attachToParent) {
      parent!!.addView(root)
    }
    // Id of the view being looked up, reported if it is missing
    var missingId = R.id.buttonHolder
    // buttonHolder is only checked for presence and is not kept in the binding;
    // descriptionScrollView below is treated the same way.
    if ((ViewFinder.findChildView(root, R.id.buttonHolder) as LinearLayout?) != null) {
      missingId = R.id.buttonOne
      val buttonOne = ViewFinder.findChildView(root, R.id.buttonOne) as PepperButton?
      if (buttonOne != null) {
        missingId = R.id.buttonThree
        val buttonThree = ViewFinder.findChildView(root, R.id.buttonThree) as PepperButton?
        if (buttonThree != null) {
          missingId = R.id.buttonTwo
          val buttonTwo = ViewFinder.findChildView(root, R.id.buttonTwo) as PepperButton?
          if (buttonTwo != null) {
            missingId = R.id.description
            val description = ViewFinder.findChildView(root, R.id.description) as DefaultFontTextView?
            if (description != null) {
              missingId = R.id.descriptionScrollView
              if ((ViewFinder.findChildView(root, R.id.descriptionScrollView) as ScrollView?) != null) {
                missingId = R.id.dialogTitle
                val dialogTitle =
                  ViewFinder.findChildView(root, R.id.dialogTitle) as CustomFontTextView?
                if (dialogTitle != null) {
                  missingId = R.id.incUserBarcode
                  val barcodeView = ViewFinder.findChildView(root, R.id.incUserBarcode)
                  if (barcodeView != null) {
                    // The include's view is cast directly, so an include whose root is not an
                    // ImageView throws ClassCastException instead of the missing-view error.
                    val barcodeImage = barcodeView as ImageView
                    val incUserBarcode = CardImageBinding(barcodeImage, barcodeImage, 1)
                    missingId = R.id.titleImage
                    val titleImage = ViewFinder.findChildView(root, R.id.titleImage) as ImageView?
                    if (titleImage != null) {
                      return DialogCustomBinding(root as LinearLayout, buttonOne, buttonThree,
                          buttonTwo, description, dialogTitle, incUserBarcode, titleImage)
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached when any lookup returned null; e.g. with no description view, missingId is still
    // R.id.description and its resource name goes into the message.
    val resourceName = root.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }
}
