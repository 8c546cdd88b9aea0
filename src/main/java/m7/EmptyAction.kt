package m7

import io.reactivex.functions.Action

/** Completion callback that does nothing (the journey's completables only report failures); [kind] names the site. */
class EmptyAction(@JvmField val kind: Int) : Action {
    override fun run() {
    }
}
