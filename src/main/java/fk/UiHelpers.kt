package fk

import android.content.Context
import android.content.Intent
import app.dialog.CustomDialogFragment
import app.dialog.DialogType
import args.NamedArgument
import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderOC2Activity
import delivery.DeliveryOption

/** Helpers of the pre-order screen's header and dialogs. */
object UiHelpers {
    /** The table number as the `{{tableNumber}}` argument of a string. */
    @JvmStatic
    fun formatTableNumber(tableId: String): NamedArgument = NamedArgument("tableNumber", tableId)

    /** A dialog of [type]; a null title or message takes the type's own text. */
    @JvmStatic
    fun createDialog(type: DialogType, title: CharSequence?, message: CharSequence?): CustomDialogFragment =
        CustomDialogFragment.createDialog(type, title, message)

    /**
     * Opens the ordering journey at [locationId] in [mode], under the extras PreOrderOC2Activity
     * reads: the table for order to table, and [orderId] as the order the new one adds to.
     */
    @JvmStatic
    fun preOrderIntent(
        context: Context,
        mode: DeliveryOption,
        locationId: String,
        tableId: String?,
        deliveryLocation: String?,
        orderId: String?,
    ): Intent = Intent(context, PreOrderOC2Activity::class.java)
        .putExtra("location", locationId)
        .putExtra("mode", mode)
        .putExtra("tableId", tableId)
        .putExtra("deliveryLocation", deliveryLocation)
        .putExtra("order_id", orderId)
}
