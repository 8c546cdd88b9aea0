/*
 * Shows the bill checkout screen, serving as its presenter's payment view and as its own
 * action-details host. When the tips UI is set up, it checks whether the bill use case's done or
 * submit subjects have completed and moves the parent presenter's journey step to match. When the
 * view is destroyed, it pushes an empty session event into three of the use case's subjects.
 */
package app.bill

import android.os.Bundle
import android.view.View
import app.bill2.JourneyStep
import rx.adapters.ClearSessionEvent
import app.sheet.ActionDetailsHost
import app.checkout4.CheckoutBinding
import com.gourmetburgerkitchen.app.R
import io.reactivex.subjects.PublishSubject

class BillCheckoutFragment(
): InjectableBillFragment<BillPaymentView, BillPaymentPresenter, CheckoutBinding>(), BillPaymentView {
    /**
     * Resolved on first read only, so resourceManager must be usable by the time the title is
     * first asked for.
     */
    override val title: String by lazy { resourceManager.getString(R.string.bill_checkout_title) }
    override val screenName: String = "BillCheckoutFragment"

    /**
     * Returns the fragment itself, so every read yields this same instance.
     */
    override val viewModel: ActionDetailsHost
        get() {
            return this@BillCheckoutFragment
        }

    override fun initializeTipsUi() {

        val billUseCase = presenter.parentPresenter.billUseCase
        // A completed subject means that step of the bill journey has already finished
        val doneCompleted = (billUseCase.doneSubject as? PublishSubject<*>)?.hasComplete() == true
        val submitCompleted = (billUseCase.submitSubject as? PublishSubject<*>)?.hasComplete() == true

        // Either subject completing is enough: done still open but submit completed still gives
        // UNDEFINED, and MAIN is chosen only when neither has completed.
        if (doneCompleted || submitCompleted) {
            presenter.parentPresenter.journeyStep.onNext(JourneyStep.UNDEFINED)
        } else {
            presenter.parentPresenter.journeyStep.onNext(JourneyStep.MAIN)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Reset the session state kept by the bill use case
        presenter.let {
            it.billUseCase.run {
                // Emitting an event that wraps null, rather than completing the subjects, keeps
                // them open for later emissions.
                mealSubject.onNext(ClearSessionEvent(null))
                paymentStateSubject.onNext(ClearSessionEvent(null))
                errorSubject.onNext(ClearSessionEvent(null))
            }
        }
    }

    override fun getBindingInflater() = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        uiDecorator.bind(view)
    }

    companion object {
        const val STATE_NONE = 0
    }
}
