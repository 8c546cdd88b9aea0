/*
 * Handles a vouchers request result: kind 0 casts the value to VouchersResponse and dispatches the
 * activation dialog action, and any other kind casts it to Throwable and dispatches
 * CredentialErrorAction with code 8.
 */
package app.voucher

import com.dorvono.peppersdk.model.vouchers.VouchersResponse

import app.handlers.ActionHandler
import app.callbacks.CredentialErrorAction

internal class VouchersResponseHandler(
  public val handler: VoucherPresenter,
  public val kind: Int,
) : Function1<Any?, Unit> {
  public override fun invoke(p1: Any?) {
    when (kind) {
      0 -> {
        val it = p1 as VouchersResponse
        handler.dispatch(ActionHandler.showActivationDialog)
      }
      else -> {
        val it = p1 as Throwable
        handler.dispatch(CredentialErrorAction(8, it))
      }
    }
  }
}
