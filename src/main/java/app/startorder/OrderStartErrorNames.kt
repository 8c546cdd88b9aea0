package app.startorder

/*
 * The names OrderStartErrorHandler gives to its presenter's start-error and location steps,
 * joined to the presenter's members that do them.
 */

/** Maps a start failure to its UI action (the presenter's static handleStartError). */
internal fun StartOrderInputDialogPresenter.handleStartError(error: Throwable) =
    StartOrderInputDialogPresenter.handleStartError(this, error)

/** Loads the chosen location again for the table step (cached when it is the current one). */
internal fun StartOrderInputDialogPresenter.fetchLocationForTable(locationId: String?) = loadLocation(locationId)
