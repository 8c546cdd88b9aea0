/*
 * Bundles about thirty small callbacks into one Function1 class, and the integer kind picks the
 * branch that invoke runs. Some branches pull a field out of a response, some print or log a
 * failure, and some show a dialog on a fragment. The rest close the active-order screen. The
 * companion builds one shared instance per kind and publishes extra names that point at those same
 * instances. Every branch casts its argument to the type it expects, so a wrong-typed or null
 * argument throws at the cast instead of returning.
 */
package app.handlers

import com.gourmetburgerkitchen.app.R
import com.dorvono.peppersdk.model.causes.CausesResponse
import com.dorvono.peppersdk.model.order.OrderV4
import com.dorvono.peppersdk.model.referal.CreateReferalResponse
import com.dorvono.peppersdk.model.stamps.ApplyStampCardEffectResponse
import app.signup.FunctionAdapter
import app.format.PriceFormatUtils
import app.checkin2.AppLogger
import app.checkin2.EventTracker
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import app.elmelin.ElmeLinDialogCallback
import app.elmelin.ElmeLinFragment
import app.preferences.PreferencesFragment
import app.preferences.CallbacksPreferencesFragment as PreferencesTipHandler
import app.rx2.CurrencyFormatter
import app.userdetails.UserDetailsFragment
import app.payment2.SetDefaultTipAmountDialog
import app.voucher.VoucherClickListener
import app.voucher.VouchersFragment
import app.dialog.DialogType
import app.order.basket.ActiveOrderFragment
import app.databinding.FragmentVouchersBinding
/**
 * Shared callback for several screens; [kind] selects which action runs.
 */
class ActionHandler(val kind: Int) : Function1<Any?, Any?> {

    /**
     * Kinds 0 to 29 each get exactly one instance here. The later aliases reuse these objects
     * rather than creating new ones, so ERROR_HANDLER, onAwardStateError and onProgressError are
     * all the same kind 3 instance as errorLogger.
     */
    companion object {
        @JvmField
        val awardExtractor = ActionHandler(0)

        /**
         * Despite its name, kind 1 shares the branch of kind 0 and returns the response's award
         * rather than logging.
         */
        @JvmField
        val errorLogger2 = ActionHandler(1)

        /**
         * Kind 2 shows the physical-stamp error message on the fragment it receives.
         */
        @JvmField
        val physicalStampErrorHandler = ActionHandler(2)

        @JvmField
        val errorLogger = ActionHandler(3)

        /**
         * Kind 4 ignores its argument and returns false. Kind 5 hands this instance to
         * FunctionAdapter for its delayed case.
         */
        @JvmField
        val stateDelayMapper = ActionHandler(4)

        /**
         * Kind 5 turns a Boolean into an Observable, and only the false case is delayed.
         */
        @JvmField
        val loadingStateMapper = ActionHandler(5)

        @JvmField
        val paymentErrorLogger = ActionHandler(6)

        @JvmField
        val causesExtractor = ActionHandler(7)

        /**
         * Kind 8 shows the auto top-up success dialog, not a redeem dialog.
         */
        @JvmField
        val showRedeemDialog = ActionHandler(8)

        @JvmField
        val showTopUpDialog = ActionHandler(9)

        @JvmField
        val showDialog = ActionHandler(10)

        @JvmField
        val errorLogger3 = ActionHandler(11)

        @JvmField
        val tipAmountDialogHandler = ActionHandler(12)

        @JvmField
        val referralExtractor = ActionHandler(13)

        @JvmField
        val errorLogger4 = ActionHandler(14)

        @JvmField
        val errorLogger5 = ActionHandler(15)

        @JvmField
        val profileUpdateDialogHandler = ActionHandler(16)

        @JvmField
        val accountDeleteErrorHandler = ActionHandler(17)

        @JvmField
        val showProfileDialog = ActionHandler(18)

        @JvmField
        val activationDialogHandler = ActionHandler(19)

        @JvmField
        val voucherSuccessHandler = ActionHandler(20)

        @JvmField
        val voucherErrorHandler = ActionHandler(21)

        @JvmField
        val showActivationDialog = ActionHandler(22)

        @JvmField
        val errorLogger6 = ActionHandler(23)

        /** An order's location id: the key its location is loaded by. */
        @JvmField
        val ORDER_KEY_MAPPER = ActionHandler(24)

        /** Prints a failed load of the active order's location (index 3), as the new-order button reads it. */
        @JvmField
        val ERROR_HANDLER = errorLogger

        /**
         * Kinds 25 to 29 have no case of their own and land in the else branch, so all five behave
         * alike.
         */
        @JvmField
        val closeHandler = ActionHandler(25)

        @JvmField
        val closeHandler2 = ActionHandler(26)

        @JvmField
        val closeHandler3 = ActionHandler(27)

        @JvmField
        val closeHandler4 = ActionHandler(28)

        @JvmField
        val closeHandler5 = ActionHandler(29)

        /** The active-order screen's names for the close handlers: each closes the screen. */
        @JvmField
        val noActiveTableOrder = closeHandler

        @JvmField
        val tableOrderRemoved = closeHandler2

        @JvmField
        val tableOrderReplaced = closeHandler3

        @JvmField
        val noActivePreorder = closeHandler4

        @JvmField
        val preorderRemoved = closeHandler5

        /** RewardDetailsDialogFragment's names: the per-item progress delay and its error loggers. */
        @JvmField
        val progressDelay = loadingStateMapper

        @JvmField
        val onAwardStateError = errorLogger

        @JvmField
        val onProgressError = errorLogger
    }

    /**
     * Returns Unit for branches that only act, the extracted value for the extractor kinds, and an
     * Observable for kind 5. Any kind outside the listed cases, including negative ones, falls
     * through to closing an ActiveOrderFragment.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Returns the award as the response holds it, with no null check or default.
            0, 1 -> { 
                ( p1 as ApplyStampCardEffectResponse ).award;
            }

            2 -> { 
                val fragment = p1 as PhysicalStampFragment
                // The message is passed with a 2500 ms duration. What the trailing true means is
                // decided by showMessageDialog.
                fragment.showMessageDialog( fragment.getString( R.string.physical_stamp_dialog_error ), 2500L, true );
                Unit
            }

            // Kinds 3, 6, 11, 14 and 23 all print the stack trace of the Throwable they get and
            // return Unit.
            3 -> { 
                ( p1 as Throwable ).printStackTrace();
                Unit
            }

            4 -> { 
                false;
            }

            5 -> { 
                // True emits true at once. False waits 200 ms on the computation scheduler, and
                // then the timer's tick is mapped through a FunctionAdapter built around kind 4.
                // So a true value reaches subscribers immediately, while the false path emits only
                // after the 200 ms timer fires.
                if (p1 as Boolean) { Observable.just( true ); } else { Observable.timer( 200L, TimeUnit.MILLISECONDS, Schedulers.computation() ).map(FunctionAdapter(19, stateDelayMapper)); }
            }

            6 -> { 
                ( p1 as Throwable ).printStackTrace();
                Unit
            }

            // Returns the causes list, or an empty list when the response carries none, so callers
            // never receive null from this branch.
            7 -> { 
                ( p1 as CausesResponse ).causes ?: emptyList<Any?>();
            }

            // Dismissing this dialog calls back into the fragment through ElmeLinDialogCallback
            // with code 2.
            8 -> { 
                val fragment = p1 as ElmeLinFragment
                val dialog = PriceFormatUtils.createDialog( DialogType.AUTO_TOP_UP_SUCCESS, null, null );
                dialog.dismissListener = ElmeLinDialogCallback( fragment, 2 );
                val childFragmentManager = fragment.childFragmentManager
                // Showing a dialog after the fragment's state is saved throws
                // IllegalStateException, and the catch drops the dialog silently in that case.
                // Kinds 16, 18, 19 and 22 use the same guard.
                try {
                    dialog.show( childFragmentManager, "dialog" );
                } catch (e: IllegalStateException) {
                    // The fragment may already have saved its state.
                }
                Unit
            }

            9 -> { 
                val fragment = p1 as ElmeLinFragment
                val dialog = PriceFormatUtils.createDialog( DialogType.AUTO_TOP_UP_CONFIRM, null, null );
                // Confirming calls back with code 6 and cancelling with code 7, both on the same
                // fragment.
                dialog.positiveListener = ElmeLinDialogCallback( fragment, 6 );
                dialog.onCancel = ElmeLinDialogCallback( fragment, 7 );
                // Kinds 9 and 10 go through the host's dialog manager instead of the child
                // fragment manager, and no try/catch surrounds the show call.
                fragment.dialogHost().dialogManager.show( dialog );
                Unit
            }

            10 -> { 
                val fragment = p1 as ElmeLinFragment
                // The top-up amount is formatted from the fragment's settings and then passed
                // through formatPrice before it is placed into the dialog text.
                val formattedAmount = CurrencyFormatter.format( fragment.elmeLinSettings(), fragment.elmeLinSettings().topUpAmount() );
                val dialog = PriceFormatUtils.createDialog( DialogType.TOP_UP_NOW, null, fragment.baseActivity().getString( R.string.dialog_top_up_now_text, PriceFormatUtils.formatPrice( formattedAmount ) ) );
                // Kind 10's positive button calls back into the fragment with code 5.
                dialog.positiveListener = ElmeLinDialogCallback( fragment, 5 );
                fragment.dialogHost().dialogManager.show( dialog );
                Unit
            }

            11 -> { 
                ( p1 as Throwable ).printStackTrace();
                Unit
            }

            // The tip dialog reports the chosen amount through PreferencesTipHandler with code 2.
            // Unlike kinds 8, 16, 18, 19 and 22, this show call has no IllegalStateException
            // guard.
            12 -> { 
                val fragment = p1 as PreferencesFragment
                val dialog = SetDefaultTipAmountDialog()
                dialog.onTipSelected = PreferencesTipHandler( fragment, 2 );
                dialog.show( fragment.childFragmentManager, "TipAmountDialog" );
                Unit
            }

            13 -> { 
                ( p1 as CreateReferalResponse ).code;
            }

            14 -> { 
                ( p1 as Throwable ).printStackTrace();
                Unit
            }

            // Kind 15 does nothing with its argument and returns Unit.
            15 -> { 
                Unit
            }

            16 -> { 
                val fragment = p1 as UserDetailsFragment
                val dialog = PriceFormatUtils.createDialog( DialogType.USER_UPDATE_ERROR, null, null );
                val childFragmentManager = fragment.childFragmentManager
                try {
                    dialog.show( childFragmentManager, "dialog" );
                } catch (e: IllegalStateException) {
                    // The fragment may already have saved its state.
                }
                Unit
            }

            18 -> { 
                val fragment = p1 as UserDetailsFragment
                val dialog = PriceFormatUtils.createDialog( DialogType.USER_UPDATE_SUCCESS, null, fragment.getString( R.string.dialog_user_update_success_text ) );
                val childFragmentManager = fragment.childFragmentManager
                try {
                    dialog.show( childFragmentManager, "dialog" );
                } catch (e: IllegalStateException) {
                    // The fragment may already have saved its state.
                }
                Unit
            }

            // Unlike kinds 3, 6, 11, 14 and 23, kind 17 goes through AppLogger with a fixed
            // message rather than printing the trace.
            17 -> { 
                AppLogger.logError( "Failed to delete user account", p1 as Throwable );
                Unit
            }

            19 -> { 
                val fragment = p1 as VouchersFragment
                val dialog = PriceFormatUtils.createDialog( DialogType.ACTIVATION_CODE_EMPTY, null, fragment.baseActivity().getString( R.string.dialog_activation_code_empty ) );
                val childFragmentManager = fragment.childFragmentManager
                try {
                    dialog.show( childFragmentManager, "dialog" );
                } catch (e: IllegalStateException) {
                    // The fragment may already have saved its state.
                }
                Unit
            }

            // The code field is emptied before the confirmation dialog appears. Dismissing the
            // dialog then calls VoucherClickListener with code 1.
            22 -> { 
                val fragment = p1 as VouchersFragment
                ( fragment.binding() as FragmentVouchersBinding ).voucherCodeEt.setText( null );
                val dialog = PriceFormatUtils.createDialog( DialogType.VOUCHER_REDEEMED, null, null );
                dialog.dismissListener = VoucherClickListener( fragment, 1 );
                val childFragmentManager = fragment.childFragmentManager
                try {
                    dialog.show( childFragmentManager, "dialog" );
                } catch (e: IllegalStateException) {
                    // The fragment may already have saved its state.
                }
                Unit
            }

            20 -> { 
                EventTracker.logEvent( "Voucher_Code_Redeem_Success" );
                Unit
            }

            21 -> { 
                // The Throwable's message may be null, and in that case the event pair carries
                // null as its value.
                EventTracker.logEvent( "Voucher_Code_Redeem_Error", Pair( "Error", (p1 as Throwable).message ) );
                Unit
            }

            23 -> { 
                ( p1 as Throwable ).printStackTrace();
                Unit
            }

            // Returns the id unchanged, and no lookup happens in this branch.
            24 -> { 
                ( p1 as OrderV4 ).locationId;
            }

            else -> { 
                ( p1 as ActiveOrderFragment ).goBack();
                // Reached for kinds 25 to 29 and for any other unmatched kind, so the argument
                // must be an ActiveOrderFragment.
                Unit
            }
        }
    }
}
