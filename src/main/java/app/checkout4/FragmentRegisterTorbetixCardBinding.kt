package app.checkout4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.viewbinding.ViewBindings
import com.elnono.base.ui.custom_views.DefaultFontTextView
import com.elnono.base.ui.custom_views.PepperButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.gourmetburgerkitchen.app.R

/**
 * View binding of layout fragment_register_torbetix_card: registering a card: number, expiry and CVC inputs, scan/add/cancel buttons and the progress bar.
 */
class FragmentRegisterTorbetixCardBinding(
    @JvmField val rootView: LinearLayout,
    @JvmField val addCardBtn: PepperButton,
    @JvmField val additionalButtonsContainer: LinearLayout,
    @JvmField val cancelBtn: PepperButton,
    @JvmField val cardNumberEt: TextInputEditText,
    @JvmField val cardNumberEtLay: TextInputLayout,
    @JvmField val cvvEt: TextInputEditText,
    @JvmField val cvvEtLay: TextInputLayout,
    @JvmField val expEt: TextInputEditText,
    @JvmField val expEtLay: TextInputLayout,
    @JvmField val progressBar: ProgressBar,
    @JvmField val registerCardExplanationTv: DefaultFontTextView,
    @JvmField val scanCardBtn: PepperButton,
    @JvmField val titleTv: DefaultFontTextView,
) : t1.a_2 {

    override fun a(): View = rootView

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentRegisterTorbetixCardBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentRegisterTorbetixCardBinding {
            val root = inflater.inflate(R.layout.fragment_register_torbetix_card, parent, false)
            if (attachToParent) parent!!.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): FragmentRegisterTorbetixCardBinding {
            var id = R.id.addCardBtn
            run {
                val addCardBtn = ViewBindings.findChildViewById<PepperButton>(rootView, id) ?: return@run
                id = R.id.additionalButtonsContainer
                val additionalButtonsContainer = ViewBindings.findChildViewById<LinearLayout>(rootView, id) ?: return@run
                id = R.id.cancelBtn
                val cancelBtn = ViewBindings.findChildViewById<PepperButton>(rootView, id) ?: return@run
                id = R.id.cardNumberEt
                val cardNumberEt = ViewBindings.findChildViewById<TextInputEditText>(rootView, id) ?: return@run
                id = R.id.cardNumberEtLay
                val cardNumberEtLay = ViewBindings.findChildViewById<TextInputLayout>(rootView, id) ?: return@run
                id = R.id.cvvEt
                val cvvEt = ViewBindings.findChildViewById<TextInputEditText>(rootView, id) ?: return@run
                id = R.id.cvvEtLay
                val cvvEtLay = ViewBindings.findChildViewById<TextInputLayout>(rootView, id) ?: return@run
                id = R.id.expEt
                val expEt = ViewBindings.findChildViewById<TextInputEditText>(rootView, id) ?: return@run
                id = R.id.expEtLay
                val expEtLay = ViewBindings.findChildViewById<TextInputLayout>(rootView, id) ?: return@run
                id = R.id.progressBar
                val progressBar = ViewBindings.findChildViewById<ProgressBar>(rootView, id) ?: return@run
                id = R.id.registerCardExplanationTv
                val registerCardExplanationTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                id = R.id.scanCardBtn
                val scanCardBtn = ViewBindings.findChildViewById<PepperButton>(rootView, id) ?: return@run
                id = R.id.titleTv
                val titleTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                return FragmentRegisterTorbetixCardBinding(rootView as LinearLayout, addCardBtn, additionalButtonsContainer, cancelBtn, cardNumberEt, cardNumberEtLay, cvvEt, cvvEtLay, expEt, expEtLay, progressBar, registerCardExplanationTv, scanCardBtn, titleTv)
            }
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        }
    }
}
