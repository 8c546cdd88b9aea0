/*
 * Shows an error from the preferences view model as a message dialog on the preferences screen. It
 * uses the throwable's message, or, when there is none, a fallback string picked by the type.
 */
package app.preferences

import app.sheet.BaseFragment3
import com.gourmetburgerkitchen.app.R

internal class ErrorMessageCallback(
  error: Throwable,
  consumer: PreferencesViewModel,
  type: Int
) : Function1<ModuleScope, Unit> {

  fun showError(view: ModuleScope) {
    when (type) {
      0 -> {
        val message = error.message ?: owner.resourceManager.getString(R.string.error_fetching_user_info)
        // The scope passed in must be the preferences fragment, or this cast throws.
        BaseFragment3.showMessageDialogWithDefaults(view as PreferencesFragment, message, null, 6)
      }
      else -> {
        val message = error.message ?: owner.resourceManager.getString(R.string.error_abstract)
        BaseFragment3.showMessageDialogWithDefaults(view as PreferencesFragment, message, null, 6)
      }
    }
  }

  override fun invoke(view: ModuleScope) {
    showError(view)
  }

  private val error: Throwable
  private val owner: PreferencesViewModel
  private val type: Int

  init {
    this.error = error
    this.owner = consumer
    this.type = type
  }
}
