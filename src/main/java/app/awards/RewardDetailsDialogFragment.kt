/*
 * Shows the details sheet for one award. onCreate reads the award from the fragment arguments, or
 * from saved state when there are no arguments, and pushes it into presenter.selectedAward; with
 * no award, the sheet closes at once. initViews styles the views and subscribes two
 * RewardDetailsRenderer instances. Action 0 receives the latest award with the current navigation
 * step, and action 1 receives the delayed progress flag. Every subscription is added to
 * disposables. onDonationComplete posts an awards section event and closes the sheet.
 */
package app.awards

import android.os.Bundle
import android.text.method.LinkMovementMethod
import app.support.BarcodeRenderer
import com.dorvono.peppersdk.model.awards.Award
import com.dorvono.peppersdk.model.causes.Cause
import app.tenant.TenantConfig
import app.checkout4.FragmentRewadDetailsBinding
import rx.adapters.BooleanState
import app.handlers.ActionHandler
import app.checkin2.BrightnessController
import app.checkin2.MarkdownTextRenderer
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import app.extensions.subscribeSafely
import app.extensions.subscribeLogged
import events.SectionSelectedEvent
import app.navigation2.Section

class RewardDetailsDialogFragment : HiltBaseFragment<AwardsScreenContract, AwardsViewModel, FragmentRewadDetailsBinding>(), AwardsScreenContract {

    /**
     * Read by RewardDetailsRenderer: while true, step changes are drawn without the fade
     * transition.
     */
    val isFirstEntry by BooleanState(true)

    @Inject
    lateinit var markdownFormatter: MarkdownTextRenderer

    @Inject
    lateinit var offlineCheckInHelper: BarcodeRenderer

    @Inject
    lateinit var brightnessManager: BrightnessController

    @Inject
    lateinit var configDataManager: TenantConfig

    override val screenName = "RewardDetailsDialogFragment"

    override val viewModel get() = this

    /**
     * Returns the inflater function itself, not a binding instance.
     */
    override fun createBinding() = RewardDetailsBindingInflater

    override fun initViews() {
        binding.apply {
            uiDecorator.styleTitle(titleTv)
            uiDecorator.styleBody(descriptionTv)
            uiDecorator.styleBody(externalLoyaltyMemberNumberTv)
            uiDecorator.styleLink(termsBtn)
            uiDecorator.styleButton(firstBtn)
            uiDecorator.styleSecondaryButton(secondBtn)

            // Needed so links in descriptionTv respond to taps, including those in the
            // markdown-rendered terms shown at the TERMS step.
            descriptionTv.movementMethod = LinkMovementMethod.getInstance()

            // combineLatest emits nothing until both subjects have produced a value, then re-emits
            // the pair whenever either changes. So a new step redraws with the same award, and a
            // new award redraws at the current step.
            Observable.combineLatest(
                presenter.selectedAward,
                presenter.navigationSubject,
                BiFunction { award: Award, navigation: RewardDetailsStep -> award to navigation }
            )
                .subscribeSafely(RewardDetailsRenderer(this@RewardDetailsDialogFragment, 0), { ActionHandler.onAwardStateError(it) })
                .also { disposables.add(it) }

            // Each progress item is held back until the Observable returned by
            // ActionHandler.progressDelay for it emits. The renderer then swaps contentRoot and
            // progressBar.
            presenter.progressSubject
                .delay<Any> { ActionHandler.progressDelay(it) as Observable<Any> }
                .subscribeSafely(RewardDetailsRenderer(this@RewardDetailsDialogFragment, 1), { ActionHandler.onProgressError(it) })
                .also { disposables.add(it) }

            // Maximum brightness makes the barcode easier to scan; it is only raised when the
            // barcode is shown, and the user's own returns when the view's disposables are cleared.
            if (configDataManager.isOfflineCheckinEnabled) brightnessManager.maximizeBrightness()
                .subscribeLogged()
                .also { disposables.add(it) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Arguments take precedence. If arguments exist but hold no "award" entry, saved state is
        // not consulted and the result is null. A value of another type also becomes null through
        // the safe cast.
        val award = (arguments ?: savedInstanceState)?.getSerializable("award") as? Award?

        if (award == null) dismissAllowingStateLoss() else presenter.selectedAward.onNext(award)
    }

    /**
     * The gift to [cause] went through: its points are spent, so the screens showing the awards load
     * them again (as after a credit), and the sheet of the given award closes.
     */
    fun onDonationComplete(@Suppress("UNUSED_PARAMETER") cause: Cause) {
        eventBus.post(SectionSelectedEvent(Section.AWARDS))
        dismissAllowingStateLoss()
    }

    companion object
}
