package app.locations2

import androidx.recyclerview.widget.DefaultItemAnimator

/** The results list's item animator: changes, moves, additions and removals happen at once. */
class NoAnimationItemAnimator : DefaultItemAnimator() {
    init {
        supportsChangeAnimations = false
        addDuration = 0
        removeDuration = 0
        moveDuration = 0
        changeDuration = 0
    }
}
