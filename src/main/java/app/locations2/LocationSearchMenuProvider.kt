package app.locations2

/** The search screen's menu provider under the name the screen gives it. */
typealias LocationSearchMenuProvider = LocationsMenuProvider
