package app.preorder.main

/**
 * Callback the pre-order menu screen keeps for its own screen ([kind] 0 is the main menu); it
 * holds the screen and adds no behaviour of its own.
 */
class MainScreenCallback(@JvmField val fragment: PreOrderMainFragment, @JvmField val kind: Int)
