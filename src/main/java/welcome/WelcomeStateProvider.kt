package welcome

import app.bindings.welcome.WelcomeBaseActivity
import app.sheet.ScopedViewModel

/**
 * Builds the welcome screen's view model.
 */
object WelcomeStateProvider : () -> ScopedViewModel {
    override fun invoke(): ScopedViewModel = WelcomeBaseActivity()
}
