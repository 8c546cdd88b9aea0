package app.billing

import android.view.View
import app.bill2.BillMainViewUpdater
import app.bill2.JourneyStep
import app.splitmode.SplitModePickerDialog
import com.elnono.tenants.tenantname.features.bill.main.BillMainActivity

/**
 * The bill's buttons, chosen by [kind]: 0 pays the bill (the journey goes to checkout), 1 asks
 * how to split it and 2 orders more items to the table.
 */
class BillActionListener(
    private val fragment: ViewBillFragment,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        val parent = fragment.presenter.parentPresenter
        when (kind) {
            0 -> parent.journeyStep.onNext(JourneyStep.CHECKOUT)
            1 -> SplitModePickerDialog().apply {
                // The picked split mode refreshes the bill and then opens that mode.
                onSelected = { criterion ->
                    (fragment.activity as? BillMainActivity)?.let { BillMainViewUpdater(it, 6).invoke(criterion) }
                }
            }.show(fragment.childFragmentManager, "SplitModePickerDialog")
            else -> parent.dismissCloseTabPrompt()
        }
    }
}
