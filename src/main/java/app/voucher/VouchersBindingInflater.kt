/*
 * Inflates the vouchers layout into a FragmentVouchersBinding, requiring the submit button, the
 * code field, its input layout and the title text view. Lookups run in that order and stop at the
 * first null, leaving that view's id in missingId, whose resource name goes into a
 * NullPointerException. The root is cast to ScrollView only after every view was found.
 */
package app.voucher

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ScrollView

import com.gourmetburgerkitchen.app.R
import com.elnono.base.ui.custom_views.DefaultFontTextView
import com.elnono.base.ui.custom_views.PepperButton
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText
import com.elnono.tenants.tenantname.ui.customViews.PepperTextInputLayout

import app.databinding.FragmentVouchersBinding

import app.views.ViewFinder

internal object VouchersBindingInflater :
  Function3<LayoutInflater, ViewGroup?, Boolean, FragmentVouchersBinding> {
  public override fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean,
  ): FragmentVouchersBinding {
    // Inflated unattached and added to the parent only on request; attachToParent true with a null
    // parent fails at the !!.
    val root = inflater.inflate(R.layout.fragment_vouchers, parent, false)
    if (attachToParent) {
      parent!!.addView(root)
    }
    // Id of the view being looked up, reported if it is missing
    var missingId = R.id.submitBtn
    val submitBtn = ViewFinder.findChildView(root, R.id.submitBtn) as PepperButton?
    if (submitBtn != null) {
      missingId = R.id.voucherCodeEt
      val voucherCodeEt = ViewFinder.findChildView(root, R.id.voucherCodeEt) as PepperEditText?
      if (voucherCodeEt != null) {
        missingId = R.id.voucherCodeEtLay
        val voucherCodeEtLay =
          ViewFinder.findChildView(root, R.id.voucherCodeEtLay) as PepperTextInputLayout?
        if (voucherCodeEtLay != null) {
          missingId = R.id.voucherScreenTitleTv
          val voucherScreenTitleTv =
            ViewFinder.findChildView(root, R.id.voucherScreenTitleTv) as DefaultFontTextView?
          if (voucherScreenTitleTv != null) {
            return FragmentVouchersBinding(root as ScrollView, submitBtn, voucherCodeEt,
                voucherCodeEtLay, voucherScreenTitleTv)
          }
        }
      }
    }
    val resourceName = root.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }
}
