/*
 * Dialog fragment, styled as a bottom sheet, for entering a custom tip. It prefills the money
 * input from the "default_value" argument and sets the currency from the tenant region. Apply and
 * the keyboard's done action both call confirm, which passes the amount and raw text to onConfirm
 * and then dismisses. Cancel only dismisses, without calling onConfirm.
 */
package app.customtip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.checkout4.CustomTipBinding
import app.tenant.TenantConfig
import com.gourmetburgerkitchen.app.R
import dagger.hilt.android.AndroidEntryPoint
import callbacks.AmountCallback
import javax.inject.Inject

@AndroidEntryPoint
class EnterCustomTipDialog : InjectedBindingFragment<CustomTipBinding>() {

    companion object {

        const val DIALOG_STYLE = DialogFragment.STYLE_NORMAL

    }

    override fun fragmentTag(): String = "EnterCustomTipDialog"
    override val bindingInflater: kotlin.Function3<LayoutInflater, ViewGroup?, Boolean, CustomTipBinding>
        get() = CustomTipBindingInflater

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DIALOG_STYLE, R.style.BottomSheetDialogStyle)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the callback drops the caller's reference when the fragment is destroyed. The
        // callback is not saved, so it must be set again on a recreated dialog.
        onConfirm = null
    }

    @Inject
    lateinit var configDataManager: TenantConfig
    override fun setupViews() {

        this.themeManager.apply {
            this.applyTitleStyle(binding.titleTv)
            this.applyInputLayoutStyle(binding.customTipEtLay)
            this.applyMoneyInputStyle(binding.customTipEt)
            this.applyButtonStyle(binding.applyBtn)
            this.applyButtonStyle(binding.cancelBtn)
        }
        binding.customTipEt.setCurrency(java.util.Currency.getInstance(configDataManager.regionCode))
        // Missing arguments give 0.0 through the elvis operator. Arguments without the key also
        // give 0.0, since Bundle.getDouble defaults to 0.0.
        val defaultValue = arguments?.getDouble("default_value") ?: 0.0
        binding.customTipEt.moneyAmount = defaultValue
        binding.cancelBtn.setOnClickListener{
            dismiss()
        }
        binding.applyBtn.setOnClickListener {
            confirm()
        }
        binding.customTipEt.setOnDoneClickCallback {
            confirm()
        }
        binding.root.post {
            binding.customTipEt.focusAndShowKeyboard()
        }

    }

    fun confirm(){
        onConfirm?.invoke(binding.customTipEt.moneyAmount, binding.customTipEt.text.toString())
        // dismissAllowingStateLoss dismisses even after the state has been saved, where dismiss
        // would throw IllegalStateException.
        dismissAllowingStateLoss()
    }

    /**
     * Called with the amount and the input's text. When it is null, confirm just dismisses.
     */
    var onConfirm: AmountCallback? = null

}
