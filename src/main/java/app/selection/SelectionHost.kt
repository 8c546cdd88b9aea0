package app.selection

/** A screen whose selection a [SelectionHandler] keeps. */
interface SelectionHost
