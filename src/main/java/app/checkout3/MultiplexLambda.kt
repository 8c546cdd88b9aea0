/*
 * Runs one of several small actions on the captured object c, chosen by the integer t fixed at
 * construction, and returns the result: a registered file, a cached paging event, a list adapter,
 * user data, a screen title, or Unit after a side effect. invoke is the entry point and hands
 * side-effect codes to refresh, integer codes to resolveInt and string codes to title, each of
 * which switches on t again. A code must therefore reach the helper that has its branch. Every
 * branch casts c to its own type, so a mismatched t and c throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.checkout3

import androidx.lifecycle.ViewModelStoreOwner as g1_2
import androidx.lifecycle.x0_2
import app.elmelin.RegisteredPaymentMethodFragment
import app.awards.AwardsViewModel
import app.base.NativeFragment
import app.bill.BillCheckoutFragment
import app.billing.BillingPresenter
import app.caldatec.FenroTecCustomFragment
import app.caldatec.BillPresenter
import app.callbacks.BaseCheckoutPresenter
import app.userdetails.UserDetailsViewModel
import app.debug.DebugFragment
import app.customtip.EnterCustomTipDialog
import app.checkout.DispatchLambda
import app.zenvafen.FilterGroupAdapter
import app.zenvafen.FilterSelectionHandler
import app.zenvafen.LocationsFiltersDialog
import app.locations.LocationsDialogFragment
import app.locations.LocationsListAdapter
import app.locations.details.LocationDetailsFragment
import app.loading.ReferFragment
import app.markdown.MarkdownFragment
import app.checkin2.MarkdownScreen as MarkdownType
import app.order2.BillViewModel
import androidx.paging.LoadType as LoadKind
import androidx.paging.CachedPageEventFlow as PageEventCache
import androidx.paging.PageEvent.Insert as PageInsertEvent
import androidx.paging.PagingDataPresenter as RetryReceiver
import app.preferences.PreferencesFragment
import app.model2.SuccessResult
import app.signup.ui.GoogleSignInDialog
import app.signup2.SignUpFragment
import kotlinx.coroutines.Job as CancellableJob
import app.theme.ThemeManager
import app.userdetails.UserDetailsFragment
import app.utils.updateCard
import app.torbetix.TorbetixCardDialogFragment
import com.google.android.material.card.MaterialCardView
import com.gourmetburgerkitchen.app.R
import com.dorvono.peppersdk.model.order.OrderV4
import com.dorvono.peppersdk.model.view.ModuleItemProperties
import enterdob.EnterDobFragment

/* Dispatches on [t] to one of several small actions on the captured object [c]. */
class MultiplexLambda(private val t: Int, private val c: Any?) : () -> Any? {
  override fun invoke(): Any? = when (t) {
    0 -> {
      val store = c as ConfigStore
      val file = store.fileProvider()
      
      val absolutePath = file.absolutePath
      
      // The check and the add run under one shared lock, so two stores racing on the same absolute
      // path cannot both pass. A second registration of a path already in activeFiles fails with
      // IllegalStateException carrying the message below.
      synchronized(ConfigStore.lock) { 
        check(!ConfigStore.activeFiles.contains(absolutePath)) { 
          "There are multiple DataStores active for the same file: $file. You should either maintain " +
              "your DataStore as a singleton or confirm that there is no two DataStore's active on " +
              "the same file (by confirming that the scope is cancelled)." 
        } 
        ConfigStore.activeFiles.add(absolutePath)
      } 
      file
    }
    1 -> x0_2.c(c as g1_2)
    2 -> {
      // Yields the cached event only when it is an Insert from a REFRESH load. A null cache, any
      // other event type, or an Insert from PREPEND or APPEND gives null.
      val state = (c as PageEventCache<*>).getCachedEvent()
      if (state != null) {
        if (state is PageInsertEvent) {
          if (state.loadType == LoadKind.REFRESH) {
            state
          } else {
            null
          }
        } else {
          null
        }
      } else {
        null
      }
    }
    // Side-effect codes 3, 4, 7, 8, 10 and 16 all call refresh, which picks the action by t, and
    // invoke returns Unit for them.
    3 -> { refresh(); Unit }
    4 -> { refresh(); Unit }
    // Codes 5 and 20 read integer resources through resolveInt.
    5 -> resolveInt()
    6 -> arrayOfNulls<Any>((c as Array<*>).size)
    7 -> { refresh(); Unit }
    8 -> { refresh(); Unit }
    9 -> (c as BaseCheckoutPresenter).tipManager.userTip
    10 -> { refresh(); Unit }
    // Codes 11 to 14, 17 to 19 and 24 to 28 produce a nullable string through title.
    11 -> title()
    12 -> title()
    13 -> title()
    14 -> title()
    15 -> {
      // Returns the claimed item ids of the stored user in the current order. It gives null when
      // no user id is stored, no order is held, or no order user has that id.
      val vm = c as BillViewModel
      val meUserId = vm.storageHelper.userId
      if (meUserId == null) {
        null
      } else {
        val order = vm.orderStateSubject.C() as OrderV4?
        if (order == null) {
          null
        } else {
          val user = order.users?.find { it.userId == meUserId }
          if (user == null) {
            null
          } else {
            user.claimedItemIds
          }
        }
      }
    }
    16 -> { refresh(); Unit }
    17 -> title()
    18 -> title()
    19 -> title()
    20 -> resolveInt()
    21 -> {
      val comparator = app.diff.MultiTypeDiffCallback(7)
      val c = c as LocationsDialogFragment
      val ctxFn = c.themeManager
      val presenter = c.configDataManager
      // Selections are forwarded to the fragment's onLocationSelected. While that is null, the
      // safe call drops them.
      val listener: (com.dorvono.peppersdk.model.locations.Location) -> Unit = { c.onLocationSelected?.invoke(it) }
      
      LocationsListAdapter(ctxFn, presenter, listener)
    }
    22 -> {
      val comparator = FilterGroupAdapter.DIFF_CALLBACK
      val c = c as LocationsFiltersDialog
      val ctx = c.themeManager
      val listener = FilterSelectionHandler(c, 0)
      
      FilterGroupAdapter(ctx, listener)
    }
    23 -> (c as AwardsViewModel).storageHelper.user
    24 -> title()
    25 -> title()
    26 -> title()
    27 -> title()
    // Any unlisted t, including values above 28 or below 0, reaches refresh's else branch and logs
    // the UserDetailsViewModel out.
    28 -> title()
    else -> { refresh(); Unit }
  }

  fun refresh() {
    when (t) {
      // Cancels the job with no cause.
      3 -> (c as CancellableJob).cancel(null)
      // the update flow is private to the library class: read through reflection
      4 -> (RetryReceiver::class.java.getDeclaredField("_onPagesUpdatedFlow").apply { isAccessible = true }
        .get(c as RetryReceiver<*>) as kotlinx.coroutines.flow.MutableSharedFlow<Unit>).tryEmit(Unit)
      7 -> (c as TorbetixCardDialogFragment).submitCard()
      8 -> (c as EnterCustomTipDialog).confirm()
      10 -> (c as MaterialCardView).updateCard()
      16 -> ((c as FenroTecCustomFragment).presenter as BillPresenter).confirmAmount.run()
      else -> {
        (c as UserDetailsViewModel).logoutManager.logout(true, SuccessResult.INSTANCE)
      }
    }
  }

  fun resolveInt(): Int = when (t) {
    // toInt truncates the dimension toward zero, so 12.6 becomes 12.
    5 -> (c as ThemeManager).resourceManager.getDimensionValue(R.dimen.default_corner_radius).toInt()
    else -> (c as LocationDetailsFragment).resources.getInteger(R.integer.locationDetailsMaxLines)
  }

  fun title(): String? = when (t) {
    11 -> (c as GoogleSignInDialog).requireContext().getString(R.string.sign_up_screen_title)
    12 -> (c as EnterDobFragment).getString(R.string.sign_up_dob_screen_title)
    13 -> (c as SignUpFragment).getString(R.string.sign_up_screen_title)
    14 -> (c as BillCheckoutFragment).getString(R.string.bill_checkout_title)
    // Code 17 returns the stored user id rather than a resource string, and may be null.
    17 -> (c as BillingPresenter).storageHelper.userId
    // Reads the serialized argument only if it is a ModuleItemProperties. A missing argument,
    // another type or a null pageTitle falls back to a single space, so this code never returns
    // null.
    18 -> (c as NativeFragment).arguments?.getSerializable("ModuleItemProperties")
      .let { if (it is ModuleItemProperties) it else null }
      .let { it?.moduleContent?.pageTitle } ?: " "
    19 -> (c as DebugFragment).getString(R.string.debug_screen_title)
    // Four markdown types map to their screen titles. Any other type returns null.
    24 -> when ((c as MarkdownFragment).markdownType) {
      MarkdownType.ASSET_TERMS -> c.getString(R.string.markdown_screen_title_t_c)
      MarkdownType.ASSET_PRIVACY -> c.getString(R.string.markdown_screen_title_privacy)
      MarkdownType.ASSET_FAQ -> c.getString(R.string.markdown_screen_title_help)
      MarkdownType.ABOUT -> c.getString(R.string.markdown_screen_title_opening_times)
      else -> null
    }
    25 -> (c as RegisteredPaymentMethodFragment).getString(R.string.payment_method_screen_title)
    26 -> (c as PreferencesFragment).getString(R.string.preferences_screen_title)
    27 -> (c as ReferFragment).getString(R.string.refer_a_friend_screen_title)
    else -> (c as UserDetailsFragment).getString(R.string.user_details_screen_title) // 28
  }
}
