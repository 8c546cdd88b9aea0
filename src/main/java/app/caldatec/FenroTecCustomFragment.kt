/*
 * Custom-amount bill-split screen that also serves as its own BillView. setupViews styles the
 * views and sets the input currency from the tenant region. It sends the input's done action and
 * the confirm button's click to presenter.confirmAmount. It also wires three listener kinds: typed
 * amounts flow into balanceSubject, billState fills the balance text, and the latest of
 * balanceSubject, combinedState and billState drives the confirm button. Both stream subscriptions
 * are handed to addDisposable.
 */
package app.caldatec

import app.util.ViewUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import app.torbetix.CombineLatestMapper
import app.torbetix.DefaultFormatter
import app.checkout4.FenroTecCustomBinding
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable

@AndroidEntryPoint
class FenroTecCustomFragment : InjectedBillFragment<BillView, BillPresenter, FenroTecCustomBinding>(), BillView {

    override val screenName: String = "FenroTecCustomFragment"

    // This fragment is itself the view handed to the presenter
    override val mvpView: FenroTecCustomFragment = this

    override val bindingInflater: kotlin.Function3<LayoutInflater, ViewGroup?, Boolean, FenroTecCustomBinding>
        get() = FenroTecCustomBindingInflater

    override fun setupViews() {

        this.themeManager.apply {
            this.applyTitleStyle(binding.titleTv)
            this.applyTextStyle(binding.subtitleTv)
            this.applyTextStyle(binding.balanceTv)
            this.applyInputLayoutStyle(binding.amountEtLay)
            this.applyMoneyInputStyle(binding.amountEt)
            this.applyButtonStyle(binding.confirmBtn)
        }

        binding.amountEt.run {
            setCurrency(java.util.Currency.getInstance(tenantConfig.regionCode))
            // The input starts at zero. Kind 0 forwards each change to presenter.balanceSubject,
            // which in turn feeds the combined stream below.
            moneyAmount = 0.0
            setMoneyChangeListener(FenroTecAmountListener(this@FenroTecCustomFragment, 0))
            setOnDoneClickCallback {
                presenter.confirmAmount.run()
            }
        }
        binding.confirmBtn.setOnClickListener {
            presenter.confirmAmount.run()
        }

        addDisposable(
            ViewUtils.subscribeNext(
                presenter.billState,
                FenroTecAmountListener(this, 1)
            )
        )
        // combineLatest emits only after each of the three sources has emitted at least once.
        // Until then the confirm button keeps its layout state.
        addDisposable(
            ViewUtils.subscribeNext(
                Observable.combineLatest(
                    presenter.balanceSubject,
                    presenter.combinedState,
                    presenter.billState,
                    CombineLatestMapper(DefaultFormatter(7), 8)
                ),
                FenroTecAmountListener(this, 2)
            )
        )

        // Posting defers focusing and showing the keyboard until the view's message queue runs,
        // after setupViews returns.
        binding.amountEt.post {
            binding.amountEt.focusAndShowKeyboard()
        }

    }

}
