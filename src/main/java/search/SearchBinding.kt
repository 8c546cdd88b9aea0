package search

/** The search screen's state as the lazy providers create it: empty until the screen binds its results. */
class SearchBinding

/** Holds the search screen's state for the screen that binds it. */
class SearchBindingHolder(val binding: SearchBinding)
