package app.torbetix

import com.torbetix.access.checkout.client.api.exception.AccessCheckoutException
import java.util.EnumMap

/**
 * Session response listener of the card entry dialog: the card session token, or the failure,
 * finishes the dialog's result.
 */
class ProviderFactory(private val fragment: TorbetixCardDialogFragment) : ug.a_2 {
    override fun e(exception: AccessCheckoutException) {
        TorbetixCardDialogFragment.completeResult(fragment, null, exception)
    }

    override fun j(sessionResponseMap: EnumMap<*, *>) {
        TorbetixCardDialogFragment.completeResult(fragment, sessionResponseMap[vg.b_2.CARD] as String?, null)
    }
}
