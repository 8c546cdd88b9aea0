/*
 * Applies values from the preferences presenter either to the screen or back to the presenter,
 * choosing the action by the type fixed at construction.
 */
package app.preferences

import app.lambdas.DispatchLambda
import com.dorvono.peppersdk.model.users.Tip

internal class CallbacksPreferencesFragment(
  consumer: PreferencesFragment,
  type: Int
) : Function1<Any, Unit> {

  fun handleTip(tip: Tip) {
    when (type) {
      0 -> {
        val typedBinding = owner.binding
        val tipStringFormat = owner.tipManager.formatTip(tip)
        typedBinding.defaultTipAmountTv.text = tipStringFormat
      }
      else -> {
        val presenter = owner.presenter
        // A null current user counts as a different tip, so the tip is dispatched.
        val user = presenter.userManager.currentUser
        // Only send the tip when it differs from the user's saved default
        if (user?.defaultTip != tip) {
          presenter.whenReady(DispatchLambda(7, tip))
        }
      }
    }
  }

  override fun invoke(value: Any) {
    when (type) {
      0 -> handleTip(value as Tip)
      // Type 1 shows the marketing flag on the switch. Any type other than 0 or 1 sends the tip to
      // the presenter.
      1 -> owner.binding.receiveMarketingSwitch.isChecked = value as Boolean
      else -> handleTip(value as Tip)
    }
  }

  private val owner: PreferencesFragment
  private val type: Int

  init {
    this.owner = consumer
    this.type = type
  }
}
