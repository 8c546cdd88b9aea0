/*
 * Applies presenter output to the bill screen. One instance is built per action code and invoked
 * with that code's data, which it casts to the expected type. The codes cover moving between
 * journey steps, the title, the table or check label, the invite pin, passphrase and payer list,
 * the additional-info panel and the loading dialog. Any other code triggers a data refresh through
 * the presenter's use case. All branches read and write the activity's binding and its shared
 * fields, such as showPinSubject, activeDialog and additionalInfoVisible.
 */
package app.bill2

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.transition.AutoTransition
import android.transition.TransitionManager
import app.bill.BillCheckoutFragment
import app.billing.ViewBillFragment
import app.order2.ItemIdsFilter
import app.fenrotec.FenroTecByItemFragment
import app.common.formatCheckNumber
import app.common.formatTableNumber
import args.NamedArgument
import app.util.ViewUtils
import com.gourmetburgerkitchen.app.R
import com.elnono.tenants.tenantname.features.bill.main.BillMainActivity
import q1.o0_2
import androidx.transition.Fade

// Runs one of several view updates of the bill screen, chosen by [action].
class BillMainViewUpdater(
    private val activity: BillMainActivity,
    private val action: Int
) : (Any?) -> Unit {

    override operator fun invoke(data: Any?) {
        when (action) {
            0 -> {
                val step = data as JourneyStep

                with(activity) {
                    // Pull to refresh is enabled only on the main and split-by-item steps. The
                    // main step shows a close icon, and every other step shows a back arrow.
                    binding.swipeRefresh.isEnabled =
                        step == JourneyStep.MAIN || step == JourneyStep.SPLIT_BY_ITEM
                    binding.toolbar.navigationIcon = appTheme.tint(
                        resourceManager.getDrawable(
                            if (step == JourneyStep.MAIN)
                                R.drawable.ic_close
                            else
                                R.drawable.ic_arrow_back_white
                        )
                    )
                }

                when (step) {
                    JourneyStep.MAIN -> {
                        // If no fragment is tagged ViewBillFragment, the main view is added.
                        // Otherwise one back stack entry is popped instead of adding a second
                        // copy.
                        with(activity.supportFragmentManager.findFragmentByTag("ViewBillFragment")) {
                            if (this == null) {
                                activity.navigator
                                    .addFragment(ViewBillFragment().apply {
                                        enterTransition = o0_2(80)
                                        exitTransition = Fade()
                                    })
                            } else {
                                // The qualified this is needed here because, inside the with
                                // block, plain this is the found fragment.
                                this@BillMainViewUpdater.activity.navigator.popBackStack()
                            }
                        }
                    }
                    JourneyStep.CHECKOUT -> activity.navigator
                        .replaceFragment(BillCheckoutFragment().apply {
                            enterTransition = o0_2(80)
                            exitTransition = o0_2(80)
                        }, true)
                    JourneyStep.SPLIT_BY_ITEM -> activity.navigator
                        .replaceFragment(FenroTecByItemFragment().apply {
                            enterTransition = o0_2(80)
                            exitTransition = o0_2(80)
                        }, true)
                    // UNDEFINED closes the screen. Any other unlisted step only gets the toolbar
                    // and refresh updates above.
                    JourneyStep.UNDEFINED -> activity.finish()
                    else -> {}
                }
            }

            1 ->
                with(activity.binding.titleTv) {
                    val title = data as String

                    // A blank title is cleared and hidden rather than shown as empty space.
                    if (title.isNotBlank()) {
                        text = title
                        ViewUtils.setVisible(this, true)
                    } else {
                        text = null
                        ViewUtils.setVisible(this, false)
                    }
                }

            2 -> {
                val pair = data as Pair<*, *>

                val table = pair.first as String
                val check = pair.second as String

                with(activity.binding.tableNumberTv) {
                    // There are four cases, chosen by which values are blank. For example, table
                    // "12" with check "" gives the table-only label. When both are present, the
                    // combined label gets the check formatted before the table in its arguments.
                    text =
                        when {
                            table.isBlank() && check.isBlank() -> null
                            table.isNotBlank() && check.isBlank() -> activity.getString(
                                R.string.view_bill_table_number_label,
                                formatTableNumber(table)
                            )
                            check.isNotBlank() && table.isBlank() -> activity.getString(
                                R.string.view_bill_check_number_label,
                                formatCheckNumber(check)
                            )
                            else -> activity.getString(
                                R.string.view_bill_table_and_check_number_label,
                                formatCheckNumber(check),
                                formatTableNumber(table)
                            )
                        }

                    // The label is hidden whenever no text was set, which covers the case where
                    // both values are blank.
                    ViewUtils.setVisible(this, text.isNotBlank())
                }
            }

            3 ->
                with(activity) {
                    val (users, pin, passphrase) = data as Triple<List<*>, String, String>

                    // With at most one user and neither a pin nor a passphrase, only false is sent
                    // on showPinSubject. The labels, the adapter and the users list are left as
                    // they were.
                    if (users.size <= 1 && pin.isBlank() && passphrase.isBlank()) {
                        showPinSubject.onNext(false)
                    } else {
                        if (passphrase.isNotBlank()) {
                            val passphraseLabelText =
                                SpannableStringBuilder(
                                    activity.getString(
                                        R.string.view_bill_passphrase_label,
                                        NamedArgument("passphrase", passphrase)
                                    )
                                ).apply {
                                    // The formatted label is searched for the passphrase, and its
                                    // first occurrence is coloured with the theme's primary colour
                                    // and made bold. If the text does not contain it, indexOf
                                    // gives -1 and the label stays plain.
                                    val index = indexOf(passphrase)

                                    if (index != -1) {
                                        setSpan(
                                            ForegroundColorSpan(
                                                appTheme.colors.primary
                                            ),
                                            index,
                                            index + passphrase.length,
                                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                        setSpan(
                                            StyleSpan(Typeface.BOLD),
                                            index,
                                            index + passphrase.length,
                                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                    }
                                }

                            with(binding.passphraseTv) {
                                text = passphraseLabelText
                                ViewUtils.setVisible(this@with, true)
                            }
                        } else with(binding.passphraseTv) {
                            text = null
                            ViewUtils.setVisible(this@with, false)
                        }

                        if (pin.isNotBlank()) {
                            val pinLabelText =
                                SpannableStringBuilder(
                                    activity.getString(
                                        R.string.view_bill_invite_pin_label,
                                        NamedArgument("pin", pin)
                                    )
                                ).apply {
                                    // The pin gets the same highlighting. For example, if the
                                    // label read "PIN: 4821", index would be 5 and the spans would
                                    // cover 5 up to 9, the four digits.
                                    val index = indexOf(pin)

                                    if (index != -1) {
                                        setSpan(
                                            ForegroundColorSpan(
                                                appTheme.colors.primary
                                            ),
                                            index,
                                            index + pin.length,
                                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                        setSpan(
                                            StyleSpan(Typeface.BOLD),
                                            index,
                                            index + pin.length,
                                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                    }
                                }

                            with(binding.invitePinTv) {
                                text = pinLabelText
                                ViewUtils.setVisible(this@with, true)
                            }
                        } else with(binding.invitePinTv) {
                            text = null
                            ViewUtils.setVisible(this@with, false)
                        }

                        // The adapter always receives the users, but their list is shown only when
                        // there is more than one user.
                        paymentsAdapter.submit(users)

                        binding.apply {
                            ViewUtils.setVisible(usersRv, users.size > 1)
                        }

                        // True is sent only while additionalInfoVisible is false; otherwise
                        // nothing is sent on this path.
                        if (!activity.additionalInfoVisible)
                            activity.showPinSubject.onNext(true)
                    }
                }

            4 ->
                with(activity.binding.additionalInfoContainer) {
                    // The panel counts as visible only if the data asks for it and at least one
                    // child is visible. For example, true with every child hidden gives false.
                    val visible =
                        (data as Boolean) &&
                                ViewUtils.getChildren(activity.binding.additionalInfoContainer)
                                    .any { ViewUtils.isVisible(it) }

                    // Nothing animates or changes unless the computed visibility differs from the
                    // current one, so repeated calls with the same result do nothing.
                    if (visible != ViewUtils.isVisible(this)) {
                        // The delayed transition must begin before the visibility changes below so
                        // that the starting layout is captured. The container's children and the
                        // title and table labels are left out of the animation.
                        TransitionManager.beginDelayedTransition(
                            activity.binding.root,
                            AutoTransition().apply {
                                excludeChildren(activity.binding.additionalInfoContainer, true)
                                excludeTarget(activity.binding.titleTv, true)
                                excludeTarget(activity.binding.tableNumberTv, true)
                            }
                        )

                        ViewUtils.setVisible(activity.binding.contentOverlay, visible)
                        ViewUtils.setVisible(this, visible)
                    }
                }

            5 -> {
                val loading = data as Boolean

                // Serializes this block against other code that is synchronized on the same
                // activity, so reading, showing and storing activeDialog happen as one step.
                synchronized(activity) {
                    if (loading) {
                        // A stored dialog is reused, and a new loading dialog is created only when
                        // none is stored.
                        val dialog = with(activity) {
                            activeDialog.get()
                                ?: uiLoadingManager.createLoadingDialog(R.string.progress_abstract)
                        }

                        // Show is skipped when the dialog is already up, so repeated loading calls
                        // do not show it twice.
                        if (!dialog.isShowing)
                            dialog.show()

                        activity.activeDialog.set(dialog)
                    } else {
                        // getAndSet clears the stored dialog before dismissing it, so a second
                        // false finds null and does nothing.
                        activity.activeDialog.getAndSet(null)?.dismiss()
                    }

                    // The pull-to-refresh spinner is stopped only when loading ends.
                    if (!loading && activity.binding.swipeRefresh.isRefreshing)
                        activity.binding.swipeRefresh.isRefreshing = false
                }
            }

            else -> {
                // Any other code expects a Class or null, and null does nothing.
                val dataClass = data as Class<*>?

                if (dataClass != null) {
                    val presenter = activity.presenter as BillPresenter
                    // ItemIdsFilter selects refreshOrder(false), and any other class selects the
                    // amount-due load.
                    val updateItems = dataClass == ItemIdsFilter::class.java

                    val refresh = with(presenter.billUseCase) {
                        if (updateItems) refreshOrder(false) else loadAmountDue().e()
                    }
                    // Errors go through BillJourneyLambda with code 8, which shows the
                    // order-loading error message.
                    val onError = BillJourneyLambda(presenter, 8)

                    // On success the presenter is told which class triggered the refresh, and the
                    // subscription is added to the presenter's disposables.
                    refresh
                        .subscribe(
                            { presenter.onRefreshed(dataClass) },
                            { onError(it) }
                        )
                        .let(presenter.disposables::add)
                }
            }
        }
    }

}
