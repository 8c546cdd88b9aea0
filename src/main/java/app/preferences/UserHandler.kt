/*
 * Handles results for the preferences view model by type. Types 0, 1, 3 and 5 take a User and feed
 * the view model's subjects; the rest take a Throwable and pass an error callback to whenReady.
 */
package app.preferences

import app.callbacks.CallbacksCard
import app.lambdas.DispatchLambda
import com.dorvono.peppersdk.model.users.Tip
import com.dorvono.peppersdk.model.users.User

internal class UserHandler(
  consumer: PreferencesViewModel,
  type: Int
) : Function1<Any, Unit> {
  fun handleUser(user: User) {
    when (type) {
      0 -> {
        with(owner) {
          if (owner.isTipUnconfigured()) {
            val scheme = user.defaultTip
            // A user without a default tip gets one built from the tip manager's default type and
            // value.
            val tip3 = scheme ?: Tip(tipManager.defaultTipType, tipManager.defaultTipValue)
            owner.refreshSubject.onNext(tip3)
          }
          val isAgreedToReceiveMarketing = user.isAgreedToReceiveMarketing
          loadingStateSubject.onNext(isAgreedToReceiveMarketing)
        }
      }
      3 -> {
        with(owner) {
          // Type 3 publishes the user and the marketing flag before passing the dispatch with that
          // user to whenReady.
          userSubject.onNext(user)
          val isAgreedToReceiveMarketing = user.isAgreedToReceiveMarketing
          loadingStateSubject.onNext(isAgreedToReceiveMarketing)
          owner.whenReady(DispatchLambda(8, user))
        }
      }
      else -> owner.userSubject.onNext(user)
    }
  }

  fun handleError(error: Throwable) {
    when (type) {
      // Type 2 falls back to the user-info message, and type 4 to the generic one.
      2 -> {
        owner.whenReady(ErrorMessageCallback(error, owner, 0))
      }
      4 -> {
        owner.whenReady(ErrorMessageCallback(error, owner, 1))
      }
      else -> owner.whenReady(CallbacksCard(7, error))
    }
  }

  override fun invoke(value: Any) {
    when (type) {
      0, 1, 3, 5 -> handleUser(value as User)
      else -> handleError(value as Throwable)
    }
  }
  private val owner: PreferencesViewModel
  private val type: Int

  init {
    this.owner = consumer
    this.type = type
  }
}
