/*
 * Shows a dialog asking for one line of input, with an optional title, body and secondary button,
 * all read from the fragment arguments in setupViews. The primary button is enabled only while the
 * field has text, and pressing done on the keyboard clicks it. Its clicks go to an
 * ActionClickListener that is given the binding, while the secondary button just dismisses.
 */
package app.payment2

import android.os.Build
import app.bill.checkout.ActionClickListener
import app.checkout4.EnterFieldBinding
import app.input.EditTextUtils
import app.util.ViewUtils
import app.voucher.VoucherPresenter as VoucherViewModel

class EnterFieldDialogFragment : HiltViewBindingFragmentB<EnterFieldBinding>() {

    override val bindingInflater = EnterFieldBindingInflater

    var viewModel: VoucherViewModel? = null

    var onResultListener: SearchListener<String>? = null

    override val screenName = "EnterFieldDialogFragment"

    override val allowScreenRotation = true

    override fun onStop() {
        activity?.let { ViewUtils.hideKeyboard(it) }
        super.onStop()
    }

    override fun setupViews() {
        val errorText = arguments?.getString("errorText")
        styleHelper.styleTitle(binding.titleTv)
        styleHelper.styleBody(binding.bodyTv)
        styleHelper.stylePrimaryButton(binding.button1)
        styleHelper.styleSecondaryButton(binding.button2)
        styleHelper.styleInputLayout(binding.inputEtLay)
        binding.titleTv.apply {
            ViewUtils.setVisible(this, arguments?.containsKey("title") == true)
            text = arguments?.getString("title")
        }
        binding.bodyTv.apply {
            ViewUtils.setVisible(this, arguments?.containsKey("body") == true)
            text = arguments?.getString("body")
        }
        binding.inputEtLay.hint = arguments?.getString("inputHint")
        binding.inputEt.setText(arguments?.getString("inputText"))
        // Autofill hints exist only from API 26 on; an absent or empty array leaves the field's
        // hints untouched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            arguments?.getStringArray("inputAutofillHints")?.also {
                if (it.isNotEmpty()) {
                    binding.inputEt.setAutofillHints(*it)
                }
            }
        }
        EditTextUtils.afterTextChanged(binding.inputEt) {
            binding.button1.isEnabled = !binding.inputEt.text.isNullOrEmpty()
        }
        binding.button1.text = arguments?.getString("button1Text")
        binding.button2.text = arguments?.getString("button2Text")
        // The second button shows only when its label has a non-blank character, so a null or
        // whitespace label hides it.
        ViewUtils.setVisible(binding.button2, !binding.button2.text.isNullOrBlank())
        binding.inputEt.requestFocus()
        // Done on the keyboard acts as a click on the first button, so typing and pressing done
        // take the same path as tapping it.
        ViewUtils.setOnDoneAction(binding.inputEt) {
            binding.button1.performClick()
        }
        binding.button1.setOnClickListener(
            ActionClickListener(
                binding,
                this,
                errorText,
                5
            )
        )
        binding.button2.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        /** Read by the dialog's Java callers when they reach the companion; no meaning of their own. */
        const val DEFAULT_ID = 0
        const val DEFAULT_STYLE = 0
    }
}
