/*
 * Shows the voucher-code screen, and the fragment serves as its own VoucherView. initViews styles
 * the title, input layout, code field and submit button through uiDecorator. The keyboard done
 * action simulates a tap on submit, so both paths run the same VouchersClickListener, and each
 * text change goes to a DispatchLambda with code 11.
 */
package app.voucher

import app.util.ViewUtils

import com.gourmetburgerkitchen.app.R

import app.lambdas.DispatchLambda

import app.sheet.ActionDetailsHost

import app.databinding.FragmentVouchersBinding

import android.view.LayoutInflater
import android.view.ViewGroup

internal class VouchersFragment : VoucherBaseFragment<VoucherView, VoucherPresenter,
    FragmentVouchersBinding>(), VoucherView {
  private val self = this

  private val titleText by lazy {
    getString(R.string.voucher_code_screen_title)
  }

  private val screenTag: String = "fragVouchers"

  public override fun createBinding(): (
    LayoutInflater,
    ViewGroup?,
    Boolean,
  ) -> FragmentVouchersBinding
    = VouchersBindingInflater

  public override val viewModel: VoucherView
    get() = self

  override val screenName: String get() {
    return screenTag
  }

  override val title: String get() {
    return titleText
  }

  public override fun initViews() {
    with(uiDecorator) {
      styleTitle(binding.voucherScreenTitleTv)
      styleLayout(binding.voucherCodeEtLay)
      styleEditText(binding.voucherCodeEt)
      styleButton(binding.submitBtn)
    }

    ViewUtils.setOnDoneAction(binding.voucherCodeEt) {
      binding.submitBtn.performClick()
    }
    ViewUtils.setOnTextChange(binding.voucherCodeEt, DispatchLambda(11, this))
    // Attached after the done action is set up, which is still in time, because performClick runs
    // only later on user input.
    binding.submitBtn.setOnClickListener(VouchersClickListener(this, 0))
  }

  /** The hosting activity (the name the shared action handlers use). */
  fun baseActivity(): androidx.fragment.app.FragmentActivity = requireActivity()

  companion object {
    const val defaultKey: Int = 0

    /** Read by the decompiled listeners to make sure the class is initialised; its value is unused. */
    const val classInitMarker: Int = 0
  }
}
