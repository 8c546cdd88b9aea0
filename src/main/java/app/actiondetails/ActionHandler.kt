/*
 * Packs many small callbacks into one Function1 class: each companion constant is an instance
 * whose index picks a branch in invoke, which casts its argument to the type that branch expects.
 * The branch then either maps the value (filtering actions, unwrapping page items, building
 * refresh events or deep-link services, comparing stamp modes) or runs a side effect and returns
 * Unit. Branches 2 to 7 pass a ScreenView to runOnView, which shows a dialog or screen on the home
 * fragment. Several error branches pass a Throwable to onError. Some constants are aliases of
 * another instance, so they share its index and behaviour.
 */
package app.actiondetails

import android.location.Location
import app.checkin.ActionClickListener
import app.checkin.HomeFragment
import app.checkin.ScreenView
import app.checkin2.AppLogger
import app.checkin2.EventTracker
import app.particles.Cleanable
import app.dialog.CustomDialogFragment
import app.dialog.DialogType
import app.gdpr.GdprFragment
import app.handlers.StampMode
import app.lambdas.DobEnrollmentDialog
import app.location.RefreshEvent
import app.navigation2.DeepLinkType
import app.rx2.CurrencyFormatter
import app.awards.ui.StampView
import com.dorvono.peppersdk.model.common.PagedItemsListResponse
import com.dorvono.peppersdk.model.events.Action
import com.dorvono.peppersdk.model.events.EventType

// One shared function object; [index] selects the behaviour of each instance.
class ActionHandler(private val index: Int) : Function1<Any, Any?> {
    /**
     * Indices run from 0 to 29 without gaps. Aliases reuse an existing instance rather than
     * creating one, so an alias and its target are the same object.
     */
    companion object {
        /**
         * Index 0 is a predicate: true only for top-up and purchase actions.
         */
        @JvmField val actionFilter = ActionHandler(0)
        val pagedItemsMapper = ActionHandler(1)
        /** The nearby-locations page mapped to its locations (the home screen's location updates); the same mapper as [pagedItemsMapper]. */
        val toLocations = pagedItemsMapper
        val openDialogTwo = ActionHandler(2)
        @JvmField val showPaymentDialog = ActionHandler(3)
        @JvmField val openDialogFive = ActionHandler(4)
        val openDialogSix = ActionHandler(5)
        val showStampSheet = ActionHandler(6)
        /**
         * Index 7 reaches runOnView's else branch, which shows the date-of-birth enrolment dialog;
         * showCompleteProfile is this same instance.
         */
        val locationMapper = ActionHandler(7)
        val categoryNameMapper = ActionHandler(8)
        val errorLoggerNine = ActionHandler(9)
        /**
         * Index 10 wraps a Location in a RefreshEvent.
         */
        val eventTypeMapper = ActionHandler(10)
        val errorLoggerTwelve = ActionHandler(11)
        val errorLoggerFourteen = ActionHandler(12)
        /**
         * Index 13 maps a DeepLinkType to its service through DeepLinkType.fromItemTypeToService.
         */
        @JvmField val errorLoggerSixteen = ActionHandler(13)
        val errorLoggerSeventeen = ActionHandler(14)
        /**
         * Index 15 calls cleanup on a Cleanable and returns Unit.
         */
        val errorLoggerEighteen = ActionHandler(15)
        val errorLoggerNineteen = ActionHandler(16)
        val errorLoggerTwenty = ActionHandler(17)
        val errorLoggerTwentyOne = ActionHandler(18)
        /**
         * Index 19 only prints a Throwable's stack trace; the physical-stamp event is logged by
         * index 26.
         */
        val logStampEvent = ActionHandler(19)
        val errorLoggerTwentyThree = ActionHandler(20)
        val errorLoggerTwentyFour = ActionHandler(21)
        /**
         * Index 22 calls refresh on a StampView.
         */
        val errorLoggerTwentyFive = ActionHandler(22)
        val errorLoggerTwentySix = ActionHandler(23)
        @JvmField val errorLoggerTwentySeven = ActionHandler(24)
        /** The stamp dialog's mode stream errors: printed (as index 23). */
        @JvmField val modeErrorLogger = errorLoggerTwentySix
        @JvmField val errorLoggerTwentyEight = ActionHandler(25)
        /**
         * Index 26 logs the physical stamp screen event from an award id and item id pair.
         */
        val errorLoggerTwentyNine = ActionHandler(26)
        @JvmField val passMapper = ActionHandler(27)
        /**
         * Index 28 tells whether both modes of a StampMode pair are equal.
         */
        @JvmField val errorLoggerThirty = ActionHandler(28)
        /**
         * Index 29 takes the second mode of a StampMode pair.
         */
        @JvmField val errorLoggerThirtyOne = ActionHandler(29)

        // The home screen's actions (HomeActionHandler) under their names: a top-up that timed out
        // (notice; confirming opens the history), check-in not possible here (confirmation: retry
        // or go to the first tab), a user to verify (the GDPR/consent screen) and a profile to
        // complete (the date-of-birth enrolment).
        val showTopUpTimeout = openDialogTwo
        val showCheckInUnavailable = openDialogSix
        val showVerificationRequired = showStampSheet
        val showCompleteProfile = locationMapper
    }

    /**
     * Every branch casts the view to HomeFragment, so any other ScreenView throws
     * ClassCastException. invoke calls this only with indices 2 to 7, and 7 takes the else branch.
     */
    fun runOnView(view: ScreenView) {
        when (index) {
            2 -> {
                val fragment = view as HomeFragment
                val dialog = CustomDialogFragment.newInstance(DialogType.NOTICE, null, null)
                // Confirming goes to the fragment's ActionClickListener with index 4; the notice
                // sets no cancel handler.
                dialog.onConfirm = ActionClickListener(fragment, 4)
                val childFragmentManager = fragment.childFragmentManager
                // DialogFragment.show commits a fragment transaction, which throws
                // IllegalStateException once the manager has saved its state; the catch drops the
                // dialog rather than crashing.
                try {
                    dialog.show(childFragmentManager, "dialog")
                } catch (e: IllegalStateException) {
                    // Dialog is skipped when it cannot be shown
                }
            }
            3 -> {
                val fragment = view as HomeFragment
                // Index 3 shows no dialog; it opens the navigator's menu.
                fragment.navigator.openMenu()
            }
            4 -> {
                val fragment = view as HomeFragment
                val amountText = CurrencyFormatter.format(fragment.tenantConfig, fragment.tenantConfig.amount)
                val tenantConfig = fragment.tenantConfig
                val settings = fragment.tenantConfig.tenantSettings
                // A tenant with no settings or no payment settings gets a limit of 0; for example,
                // settings == null formats 0 through the same CurrencyFormatter as the amount.
                val limit = settings?.payments?.limit ?: 0
                val limitText = CurrencyFormatter.format(tenantConfig, limit)
                val dialog = CustomDialogFragment.newInstance(DialogType.PAYMENT, null, null)
                dialog.limitText = limitText
                dialog.amountText = amountText
                // Cancel and confirm go to the fragment's ActionClickListener with indices 0 and
                // 1.
                dialog.onCancel = ActionClickListener(fragment, 0)
                dialog.onConfirm = ActionClickListener(fragment, 1)
                val childFragmentManager = fragment.childFragmentManager
                try {
                    dialog.show(childFragmentManager, "dialog")
                } catch (e: IllegalStateException) {
                    // Dialog is skipped when it cannot be shown
                }
            }
            5 -> {
                val fragment = view as HomeFragment
                val dialog = CustomDialogFragment.newInstance(DialogType.CONFIRMATION, null, null)
                // Cancel and confirm go to the fragment's ActionClickListener with indices 2 and
                // 3.
                dialog.onCancel = ActionClickListener(fragment, 2)
                dialog.onConfirm = ActionClickListener(fragment, 3)
                val childFragmentManager = fragment.childFragmentManager
                try {
                    dialog.show(childFragmentManager, "dialog")
                } catch (e: IllegalStateException) {
                    // Dialog is skipped when it cannot be shown
                }
            }
            6 -> {
                val navigator = (view as HomeFragment).navigator
                val screen = GdprFragment()
                // Opened through the navigator's screen host rather than as a child dialog.
                navigator.screenHost.open(screen)
            }
            else -> {
                val navigator = (view as HomeFragment).navigator
                val dialog = DobEnrollmentDialog()
                val screenHost = navigator.screenHost
                // Shown on the screen host's fragment manager rather than the home fragment's
                // child manager, tagged with the dialog's own screenTag.
                dialog.show(screenHost.fragmentManager, dialog.screenTag)
            }
        }
    }

    /**
     * Indices with no branch here do nothing with the error.
     */
    fun onError(error: Throwable) {
        when (index) {
            8 -> error.printStackTrace()
            9 -> error.printStackTrace()
            // Index 12 is the only error branch that reports through AppLogger, with a fixed
            // message.
            12 -> AppLogger.logError("Failed to load filters", error)
            14 -> error.printStackTrace()
            16 -> error.printStackTrace()
            17 -> error.printStackTrace()
            18 -> error.printStackTrace()
            19 -> error.printStackTrace()
            20 -> error.printStackTrace()
            21 -> error.printStackTrace()
            23 -> error.printStackTrace()
            24 -> error.printStackTrace()
        }
    }

    /**
     * A value of the wrong type throws ClassCastException. Side-effect branches return Unit so the
     * instance still fits Function1<Any, Any?>; mapping branches return the mapped value.
     */
    override fun invoke(value: Any): Any? {
        when (index) {
            0 -> {
                val adapter = value as Action
                val eventType = adapter.eventType
                var result = false
                // Example: a TYPE_TOPUP action gives true, and any event type other than top-up or
                // purchase gives false.
                if ((eventType == EventType.TYPE_TOPUP)||((eventType == EventType.TYPE_PURCHASE))) 
                {
                    result = true
                }
                return result
            }
            1 -> {
                val adapter = value as PagedItemsListResponse<*>
                // Only the item list is returned; the page's other fields are dropped.
                return adapter.items
            }
            2 -> {
                // Branches 2 to 7 all defer to runOnView, which switches on the same index.
                runOnView(value as ScreenView)
                return Unit
            }
            3 -> {
                runOnView(value as ScreenView)
                return Unit
            }
            4 -> {
                runOnView(value as ScreenView)
                return Unit
            }
            5 -> {
                runOnView(value as ScreenView)
                return Unit
            }
            6 -> {
                runOnView(value as ScreenView)
                return Unit
            }
            7 -> {
                runOnView(value as ScreenView)
                return Unit
            }
            8 -> {
                onError(value as Throwable)
                return Unit
            }
            9 -> {
                onError(value as Throwable)
                return Unit
            }
            10 -> {
                val adapter = value as Location
                return RefreshEvent(adapter)
            }
            11 -> {
                onError(value as Throwable)
                return Unit
            }
            12 -> {
                onError(value as Throwable)
                return Unit
            }
            13 -> {
                val itemType = value as DeepLinkType
                return DeepLinkType.fromItemTypeToService(itemType)
            }
            14 -> {
                onError(value as Throwable)
                return Unit
            }
            15 -> {
                val adapter = value as Cleanable
                adapter.cleanup()
                return Unit
            }
            16 -> {
                onError(value as Throwable)
                return Unit
            }
            17 -> {
                onError(value as Throwable)
                return Unit
            }
            18 -> {
                onError(value as Throwable)
                return Unit
            }
            19 -> {
                onError(value as Throwable)
                return Unit
            }
            20 -> {
                onError(value as Throwable)
                return Unit
            }
            21 -> {
                onError(value as Throwable)
                return Unit
            }
            22 -> {
                val adapter = value as StampView
                adapter.refresh()
                return Unit
            }
            23 -> {
                onError(value as Throwable)
                return Unit
            }
            24 -> {
                onError(value as Throwable)
                return Unit
            }
            25 -> {
                onError(value as Throwable)
                return Unit
            }
            26 -> {
                // first is the award id, second the item id
                val adapter = value as Pair<String, String>
                // The pair's order is reversed in the event: the second component goes under
                // item_id and the first under award_id.
                EventTracker.logEvent("Physical_Stamp_Screen_Opened", Pair("item_id", adapter.second),
                        Pair("award_id", adapter.first))
                return Unit
            }
            27 -> {
                onError(value as Throwable)
                return Unit
            }
            28 -> {
                val adapter = value as Pair<StampMode, StampMode>
                // Returns a Boolean from structural equality; for example, the same mode in both
                // places gives true.
                return adapter.first == adapter.second
            }
            else -> {
                val adapter = value as Pair<StampMode, StampMode>
                // Every index from 29 upward lands here.
                return adapter.second
            }
        }
    }
}
