package app.payment2

import android.view.View
import delivery.DeliveryOption

/**
 * The buttons of the ordering journey picker: [index] 0 picks order to table, 1 pre-order. The
 * choice goes to the picker's completionSubject and the picker closes.
 */
class JourneyPickerClickListener(
    private val dialog: OrderingJourneyPickerDialog,
    private val index: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        dialog.completionSubject.onSuccess(
            if (index == 0) DeliveryOption.ORDER_TO_TABLE else DeliveryOption.PREORDER
        )
        dialog.dismissAllowingStateLoss()
    }
}
