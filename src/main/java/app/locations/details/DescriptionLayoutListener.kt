package app.locations.details

/** The description's layout listener under the name the details screen gives it. */
typealias DescriptionLayoutListener = LayoutChangeListener
