/*
 * Adapts FragmentDebugBinding.inflate to the function type DebugFragment.createBinding returns,
 * passing the inflater, parent and attach flag straight through.
 */
package app.debug

import android.view.LayoutInflater
import android.view.ViewGroup
import app.checkout4.FragmentDebugBinding

object DebugBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentDebugBinding {

    override fun invoke(
        p1: LayoutInflater
        , p2: ViewGroup?
        , p3: Boolean
    ): FragmentDebugBinding = FragmentDebugBinding.inflate(p1, p2, p3)
}
