package app.sheet

/**
 * The view side of a screen (the view contract its presenter or view model talks to); screens
 * implement it and hand themselves to ScopedViewModel.setView.
 */
interface ActionDetailsHost
