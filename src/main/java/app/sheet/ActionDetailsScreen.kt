package app.sheet

/** The view contract of a screen, under the name the location details screen uses. */
typealias ActionDetailsScreen = ActionDetailsHost
