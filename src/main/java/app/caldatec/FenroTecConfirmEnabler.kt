/*
 * Turns presenter values into Rx work, with the branch chosen by the integer kind. Kind 0 runs the
 * bill use case with an AmountFilter built from a Double. Any other kind takes a Boolean and
 * returns a Completable.
 */
package app.caldatec

import app.checkout.handlers.FunctionAdapter
import app.order2.AmountFilter
import io.reactivex.Completable

class FenroTecConfirmEnabler(private val viewModel: BillPresenter, private val kind: Int) : kotlin.Function1<Any?, Any> {

    override fun invoke(value: Any?): Any {
        return when(kind) {
            0 -> viewModel.billUseCase.execute(AmountFilter(value as Double))
            else -> {
                val valid: Boolean = value as Boolean

                // A false value returns a Completable that fails with IllegalArgumentException. A
                // true value passes the balance subject, through x().r(), to c_2 with a new kind-0
                // enabler.
                when {
                    valid -> {
                        io.reactivex.internal.operators.completable.c_2(
                            viewModel.balanceSubject.x().r(),
                            4,
                            FunctionAdapter(16, FenroTecConfirmEnabler(viewModel, 0))
                        )
                    }
                    else -> Completable.error(IllegalArgumentException())
                }
            }
        }
    }

}
