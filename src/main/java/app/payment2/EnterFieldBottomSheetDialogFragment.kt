/*
 * Shows a bottom sheet with one text field and a confirm button, filled from arguments that
 * newInstance packs into a Bundle. setupViews copies those arguments into the views, keeps the
 * button enabled only while the field has text, and hands its clicks to a PickerClickListener.
 * Dismissal and cancellation share one guard: whichever fires first while dismissHandled is false
 * logs a note-dismissed event with the listener's order note title. It then sets the flag so
 * nothing is logged twice.
 */
package app.payment2

import android.content.DialogInterface
import android.os.Bundle
import android.text.InputType
import androidx.core.widget.doAfterTextChanged
import categories.PickerClickListener
import app.checkin2.EventTracker
import app.checkout.OrderNoteHandler
import app.checkout4.EnterFieldSheetBinding
import app.input.EditTextUtils
import entrypoints.PaymentEntryPoint as EnterFieldDismissListener
import app.util.ViewUtils
import com.gourmetburgerkitchen.app.R

class EnterFieldBottomSheetDialogFragment : HiltViewBindingFragmentA<EnterFieldSheetBinding>() {

    override val bindingInflater = EnterFieldSheetBindingInflater

    /**
     * When set, this must be an OrderNoteHandler, because both the dismiss and cancel paths cast
     * it to that type.
     */
    var dismissListener: EnterFieldDismissListener? = null

    /**
     * JvmField makes this a plain public field for Java callers. Once it is true, neither
     * onDismiss nor onCancel logs again.
     */
    @JvmField
    var dismissHandled = false

    override val screenName = "EnterFieldBottomSheetDialogFragment"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it sits in onCreate.
        setStyle(DEFAULT_STYLE, R.style.BottomSheetDialogStyle)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!dismissHandled) {
            val listener = dismissListener
            if (listener != null) {
                val handler = listener as OrderNoteHandler
                // Every handler type logs the same dismissal event
                when (handler.type) {
                    0 -> {
                        val orderNote = handler.orderNote
                        val title = orderNote.title
                        EventTracker.logEvent(
                            "Preorder_Order_Note_Dismissed",
                            "item_id" to title
                        )
                    }

                    else -> {
                        val orderNote = handler.orderNote
                        val title = orderNote.title
                        EventTracker.logEvent(
                            "Preorder_Order_Note_Dismissed",
                            "item_id" to title
                        )
                    }
                }
            }
            dismissHandled = true
        }
    }

    override fun onResume() {
        super.onResume()
        // Posting defers the focus request until the view is attached and laid out.
        binding.inputEt.post {
            binding.inputEt.requestFocus()
        }
    }

    override fun onStop() {
        activity?.let { ViewUtils.hideKeyboard(it) }
        super.onStop()
    }

    /**
     * A cancel is followed by a dismiss, so both callbacks run; the shared flag keeps the event to
     * a single log.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        if (!dismissHandled) {
            val listener = dismissListener
            if (listener != null) {
                val handler = listener as OrderNoteHandler
                // Every handler type logs the same dismissal event
                when (handler.type) {
                    0 -> {
                        val orderNote = handler.orderNote
                        val title = orderNote.title
                        EventTracker.logEvent(
                            "Preorder_Order_Note_Dismissed",
                            "item_id" to title
                        )
                    }

                    else -> {
                        val orderNote = handler.orderNote
                        val title = orderNote.title
                        EventTracker.logEvent(
                            "Preorder_Order_Note_Dismissed",
                            "item_id" to title
                        )
                    }
                }
            }
            dismissHandled = true
        }
    }

    override fun setupViews() {
        val errorText = arguments?.getString("error_text")
        styleHelper.styleTitle(binding.titleTv)
        styleHelper.stylePrimaryButton(binding.button)
        styleHelper.styleInputLayout(binding.inputEtLay)
        styleHelper.styleEditText(binding.inputEt)
        binding.titleTv.apply {
            // Visibility follows whether the key is present, not its value, so a null title still
            // leaves the view shown with no text.
            ViewUtils.setVisible(this, arguments?.containsKey("title") == true)
            text = arguments?.getString("title")
        }
        binding.inputEtLay.hint = arguments?.getString("hint")
        binding.inputEt.setText(arguments?.getString("text"))
        EditTextUtils.afterTextChanged(binding.inputEt) {
            binding.button.isEnabled = !binding.inputEt.text.isNullOrEmpty()
        }
        binding.button.setText(arguments?.getString("buttonText"))
        // Only a true value switches the field to up to 10 lines with sentence capitals.
        // newInstance never puts this key, so its sheets keep the line settings from the layout.
        if (arguments?.getBoolean("multiline") == true) {
            binding.inputEt.also {
                it.setSingleLine(false)
                it.maxLines = 10
                it.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or InputType.TYPE_TEXT_FLAG_MULTI_LINE
            }
        }
        binding.inputEt.doAfterTextChanged {
            binding.inputEtLay.error = null
        }
        binding.button.setOnClickListener(
            PickerClickListener(
                this,
                3,
                errorText
            )
        )
        // Moves the cursor past the prefilled text; with no text it sits at 0.
        binding.inputEt.setSelection(binding.inputEt.text?.length ?: 0)
    }

    companion object {
        const val DEFAULT_STYLE = 0

        /**
         * The sheet with [title], the field's [hint] and its prefilled [text], and [buttonText] on
         * its button; [listener] gets the entered text.
         */
        @JvmStatic
        fun newInstance(
            title: String?,
            hint: String?,
            text: String?,
            buttonText: String?,
            listener: EnterFieldDismissListener?,
        ): EnterFieldBottomSheetDialogFragment =
            EnterFieldBottomSheetDialogFragment().apply {
                // Each key is put even when its value is null, so containsKey is true for all
                // four.
                arguments = Bundle().apply {
                    putString("title", title)
                    putString("hint", hint)
                    putString("text", text)
                    putString("buttonText", buttonText)
                }
                // The listener is held only in this field, not in the arguments. A fragment the
                // system recreates therefore has none and logs no dismissal.
                dismissListener = listener
            }
    }
}
