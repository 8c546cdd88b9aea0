package app.markdown

import io.reactivex.functions.Action

/**
 * Runs when a markdown load ends (either path, kinds 0 and 1): the loading indicator goes away.
 */
class MarkdownFragmentAction(private val fragment: MarkdownFragment, private val kind: Int) : Action {
    override fun run() {
        fragment.setContentVisible(false)
    }
}
