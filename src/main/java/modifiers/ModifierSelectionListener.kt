package modifiers

/** The click listener a modifier group hands its options list: a [ModifierItem] for the group. */
typealias ModifierSelectionListener = ModifierItem
