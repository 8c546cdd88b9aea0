/*
 * Offers a wheel of tip amounts, a zero tip followed by the tip manager's options. The chosen Tip
 * goes to onTipSelected when the set button is pressed.
 */
package app.payment2

import com.dorvono.peppersdk.model.users.Tip
import app.checkin2.TipManager
import app.checkout4.DefaultTipAmountBinding
import javax.inject.Inject

class SetDefaultTipAmountDialog : HiltViewBindingFragmentF<DefaultTipAmountBinding>() {

    override val screenName: String = "SetDefaultTipAmountDialog"

    var onTipSelected: ((Tip) -> Unit)? = null

    @Inject
    lateinit var tipManager: TipManager

    /**
     * Built on first use, after injection has set tipManager. Options 10, 15 and 20 become amounts
     * 0.0, 10.0, 15.0 and 20.0 at picker indices 0 to 3.
     */
    private val tips: List<Tip> by lazy {
        listOf(Tip(tipManager.tipScheme, 0.0)) + tipManager.tipOptions.map { Tip(tipManager.tipScheme, (it as Number).toDouble()) }
    }

    override val bindingInflater get() = DefaultTipAmountBindingInflater

    override val allowScreenRotation = true

    override fun setupViews() {
        styleHelper.styleTitle(binding.titleTv)
        styleHelper.stylePrimaryButton(binding.setButton)
        binding.amountPicker.apply {
            minValue = 0
            maxValue = tips.size - 1
            displayedValues = tips.map {
                tipManager.formatTip(it)
            }.toTypedArray()
            binding.setButton.setOnClickListener {
                // The picker's position is read at click time, so the tip reported is the one
                // shown when the button is pressed.
                onTipSelected?.invoke(tips[value])
                dismiss()
            }
            // Preselects the tip whose amount exactly equals the current amount; with no match,
            // the manager's default index is used instead.
            val selectedValueIndex = tips.indexOfFirst {
                it.amount == tipManager.getTipAmount()
            }
            value = if (selectedValueIndex == -1) {
                tipManager.getDefaultTipIndex()
            } else {
                selectedValueIndex
            }
            val colors = styleHelper.colors
            setDividerColor(0)
            setTextColor(colors.textColor)
            setSelectedTextColor(colors.textColor)
        }
    }
}
