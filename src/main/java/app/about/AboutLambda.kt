package app.about

import app.debug.DebugFragment

/**
 * Runs after the about screen's debug unlock (kind 1): opens the debug screen on top of
 * [fragment].
 */
class AboutLambda(private val fragment: AboutFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        fragment.navigationCallback.navigationManager.addFragment(DebugFragment(), true)
    }
}
