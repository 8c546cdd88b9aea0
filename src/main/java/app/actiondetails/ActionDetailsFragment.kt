package app.actiondetails

import android.view.LayoutInflater
import android.view.ViewGroup
import app.checkout.flow.MultiLambda
import app.checkout4.FragmentActionDetailsBinding
import app.datetime.DateFormatter
import app.util.ViewUtils
import com.dorvono.peppersdk.model.events.Action

/**
 * The details of one action of the user's history (opened from a history item, the action in
 * [ARG_ACTION]): where and when it happened, its amount, and for purchases and top-ups a button
 * that e-mails its receipt (MultiLambda selector 19). The view model ([RewardsViewModel]) is fed
 * the action and derives the amount and the receipt button's visibility from it.
 */
class ActionDetailsFragment : InjectableFragment<FragmentView, RewardsViewModel, FragmentActionDetailsBinding>(),
    FragmentView {

    override val viewModel: FragmentView = this

    override val screenName: String = "fragActionDetails"

    /** The action's location, the title the receipt is sent under too. */
    override val title: String?
        get() = action?.locationTitle

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentActionDetailsBinding =
        { inflater, parent, attachToParent -> FragmentActionDetailsBinding.inflate(inflater, parent, attachToParent) }

    /** The action this screen shows, as the history handed it over. */
    val action: Action?
        get() = arguments?.getSerializable(ARG_ACTION) as Action?

    override fun initViews() {
        val action = action ?: return
        uiDecorator.styleTitle(binding.titleTv)
        uiDecorator.styleSecondaryText(binding.dateTv)
        uiDecorator.styleBody(binding.amountTv)
        uiDecorator.stylePrimaryButton(binding.emailReceiptBtn)
        binding.titleTv.text = action.locationTitle
        binding.dateTv.text = DateFormatter.format(action.whenDate, resources)
        disposables.add(presenter.stampStream.subscribe { amount -> binding.amountTv.text = amount as String })
        // Only purchases and top-ups have a receipt.
        disposables.add(presenter.pointStream.subscribe { hasReceipt ->
            ViewUtils.setVisible(binding.emailReceiptBtn, hasReceipt as Boolean)
        })
        binding.emailReceiptBtn.setOnClickListener { presenter.runOnView(MultiLambda(action, 19, presenter)) }
        presenter.actionSubject.onNext(action)
    }

    companion object {
        const val DEFAULT_ID = 0

        /** The argument that holds the action (an [Action], serializable). */
        const val ARG_ACTION = "ARG_ACTION"
    }
}
