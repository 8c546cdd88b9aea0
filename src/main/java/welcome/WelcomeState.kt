package welcome

import mvp.ViewState

/**
 * A state of the welcome screen.
 */
interface WelcomeState : ViewState
