/*
 * Runs the popup collector under repeatOnLifecycle at RESUMED. Collection starts each time the
 * fragment reaches resumed and is cancelled when the fragment drops below that state.
 */
package app.bill.checkout

import android.widget.ListPopupWindow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.codes.ItemListAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.r1_2

fun paymentMethodPopupLauncher(
    fragment: CheckoutFragment,
    flow: r1_2<*>,
    methods: List<*>,
    pickerCallback: ItemListAdapter,
    window: ListPopupWindow
): suspend CoroutineScope.() -> Unit = {
    fragment.repeatOnLifecycle(
        Lifecycle.State.RESUMED,
        paymentMethodPopupCollector(fragment, flow, methods, pickerCallback, window)
    )
}
