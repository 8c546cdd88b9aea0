/*
 * Shows the split-by-percent bill screen. The screen is inflated through
 * FenroTecByPercentBindingInflater, its views are styled, and presenter streams are then wired to
 * FenroTecByPercentConsumer instances, each of which picks its update by caseId. Amount edits flow
 * the other way: amountListener pushes ClearSessionEvent into presenter().customAmountEvents, and
 * a stream built from that subject drives consumer case 0. Touches and clicks on the buttons go to
 * FenroTecClickListener, each with its own id. Every subscription is registered through
 * addDisposable.
 */
package app.ui.fenrotec

import android.content.DialogInterface

import io.reactivex.Observable
import io.reactivex.internal.operators.observable.d1_2

import java.util.Currency

import app.fenrotec.FenroTecAction
import app.checkout4.FenroTecByPercentBinding
import app.checkout.handlers.FunctionAdapter as RxFunctionAdapter
import app.sheet.ActionDetailsHost
import app.transition.PressRepeatTouchListener
import app.util.ViewUtils
import app.torbetix.CombineLatestMapper
import app.torbetix.DefaultFormatter

/**
 * FenroTecView is both implemented here and passed as HiltFragment's view type argument.
 */
class FenroTecByPercentFragment : HiltFragment<FenroTecView, FenroTecPresenter, FenroTecByPercentBinding>(), FenroTecView {

    /**
     * Returned by screenName as this screen's name.
     */
    val fragmentTag: String = "FenroTecByPercentFragment"
    val self: FenroTecByPercentFragment = this

    /**
     * caseId 10 selects the consumer's else branch. Consumer case 5 reattaches this same instance
     * after setting the amount, so the edit text always ends up with this one listener.
     */
    val amountListener = FenroTecByPercentConsumer(this, 10)
    /**
     * Optional; onCancel invokes it after the superclass has handled the cancel, and skips it when
     * it is null.
     */
    var onCancelCallback: (() -> Unit)? = null

    /**
     * Returns the inflater object, a function of LayoutInflater, parent and attach flag that
     * yields the binding.
     */
    override fun inflateMethod() = FenroTecByPercentBindingInflater

    /**
     * The fragment is itself an ActionDetailsHost through its superclass, so it returns itself.
     */
    override fun actionDetailsHost(): ActionDetailsHost = self

    /**
     * Styling runs first, then the currency is set, then the subscriptions and listeners are
     * added. The currency is therefore set on yourPriceEt before the yourPrice subscription can
     * write amounts into it.
     */
    override fun setupViews() {
        val root = viewBinding()

        styler().styleTitle(root.titleTv)
        styler().styleText(root.orderPriceTv)
        styler().styleText(root.splitCoversSelectorTitleTv)

        styler().styleIcon(root.decSplitCoversBtn)
        styler().styleIcon(root.incSplitCoversBtn)
        // styler() is called anew at each step, and only its palette's accent colour is used for
        // the two counter texts.
        val coversStyler = styler()
        root.splitCoversTv?.setTextColor(coversStyler.palette.accentColor)

        styler().styleCard(root.yourPriceContainer, true)
        styler().styleText(root.yourPriceContainerTitleTv)
        styler().styleMoneyInput(root.yourPriceEt)
        // The accent colour is wrapped as a ColorStateList and used as the price icon's tint.
        ViewUtils.toColorStateList(styler().palette.accentColor).run(root.yourPriceIv::setImageTintList)
        root.cancelCustomAmountBtn.setTextColor(styler().palette.primaryColor)

        styler().styleText(root.splitCountSelectorTitleTv)
        styler().styleIcon(root.decSplitCountBtn)
        styler().styleIcon(root.incSplitCountBtn)
        val countStyler = styler()
        root.splitCountTv?.setTextColor(countStyler.palette.accentColor)

        styler().styleButton(root.payBtn)

        // Currency.getInstance throws IllegalArgumentException if the tenant's code is not a
        // supported ISO 4217 currency code.
        val currency = Currency.getInstance(tenantConfig().currencyCode())
        root.yourPriceEt.setCurrency(currency)

        // Each stream gets a consumer whose caseId handles its value type: 2 for order price, 3
        // for covers, 4 for split count, 5 for your price, and 6 to 9 for button enablement.
        addDisposable(ViewUtils.observe(presenter().orderPrice, FenroTecByPercentConsumer(this, 2)))
        addDisposable(ViewUtils.observe(presenter().coversCount, FenroTecByPercentConsumer(this, 3)))
        addDisposable(ViewUtils.observe(presenter().splitCount, FenroTecByPercentConsumer(this, 4)))
        addDisposable(ViewUtils.observe(presenter().yourPrice, FenroTecByPercentConsumer(this, 5)))
        addDisposable(ViewUtils.observe(presenter().decCoversEnabled, FenroTecByPercentConsumer(this, 6)))
        addDisposable(ViewUtils.observe(presenter().incCoversEnabled, FenroTecByPercentConsumer(this, 7)))
        addDisposable(ViewUtils.observe(presenter().decCountEnabled, FenroTecByPercentConsumer(this, 8)))
        addDisposable(ViewUtils.observe(presenter().incCountEnabled, FenroTecByPercentConsumer(this, 9)))

        // The stream built from customAmountEvents feeds case 0, so whatever it emits must be a
        // Boolean.
        addDisposable(
            ViewUtils.observe(
                d1_2(presenter().customAmountEvents, RxFunctionAdapter(7, FenroTecAction.HasPayload), 0).k(),
                FenroTecByPercentConsumer(this, 0)
            )
        )

        // combineLatest emits nothing until all three streams have emitted. After that it emits on
        // every change, using the latest value of each stream, and case 1 reads the result as a
        // Triple in this argument order.
        val combined = Observable.combineLatest(
            presenter().yourPrice,
            presenter().amountValid,
            presenter().orderPrice,
            CombineLatestMapper(DefaultFormatter(7), 7)
        )
        addDisposable(ViewUtils.observe(combined, FenroTecByPercentConsumer(this, 1)))

        // The four counter buttons get touch listeners with ids 0 to 3. These ids belong to
        // FenroTecClickListener and are unrelated to the consumer caseIds.
        viewBinding().incSplitCoversBtn.setOnTouchListener(PressRepeatTouchListener(FenroTecClickListener(this, 0)))
        viewBinding().decSplitCoversBtn.setOnTouchListener(PressRepeatTouchListener(FenroTecClickListener(this, 1)))
        viewBinding().incSplitCountBtn.setOnTouchListener(PressRepeatTouchListener(FenroTecClickListener(this, 2)))
        viewBinding().decSplitCountBtn.setOnTouchListener(PressRepeatTouchListener(FenroTecClickListener(this, 3)))

        // The cancel and pay buttons use plain click listeners, with ids 4 and 5.
        viewBinding().cancelCustomAmountBtn.setOnClickListener(FenroTecClickListener(this, 4))
        viewBinding().payBtn.setOnClickListener(FenroTecClickListener(this, 5))
    }

    override fun screenName(): String = fragmentTag

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onCancelCallback?.invoke()
    }

    companion object {
        /**
         * binding casts viewBinding() to FenroTecByPercentBinding, and the consumer uses it
         * interchangeably with its own inline casts.
         */
        @JvmStatic
        fun binding(fragment: FenroTecByPercentFragment) = fragment.viewBinding() as FenroTecByPercentBinding
        const val NO_FLAGS = 0
    }
}
