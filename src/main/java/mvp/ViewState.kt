package mvp

/**
 * A state a view model publishes for its view to render (see [app.boot.ui.BootContract.render]).
 */
interface ViewState
