/*
 * Turns per-fragment transaction events into app-wide start and end notifications on the
 * observer's listener. Each lifecycle callback below passes its fragment to
 * FragmentTransactionObserver.observe with processEvent as the handler. processEvent keeps the set
 * of fragments with an open transaction.
 */
package com.cyvazo.sdk.common.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

internal class FragmentLifecycleTracker(
    private val appStateObserver: AppStateObserver
) : FragmentManager.FragmentLifecycleCallbacks() {

    /**
     * Being a set, one END clears a fragment however many STARTs it received.
     */
    private val pendingFragments = hashSetOf<Fragment>()

    private fun processEvent(event: FragmentTransactionObserver.Event, fragment: Fragment) {
        when (event) {
            FragmentTransactionObserver.Event.START -> {
                pendingFragments.add(fragment)

                // Checks size, not the add result, so a repeated START for the only pending
                // fragment fires start again.
                if (pendingFragments.size == 1) {
                    appStateObserver.listener?.onFragmentTransactionStarted()
                }
            }
            FragmentTransactionObserver.Event.END -> {
                // Removing a fragment that is not pending changes nothing and fires no end.
                val removed = pendingFragments.remove(fragment)

                // With A and B pending, B's END stays silent and A's END fires.
                if (removed && pendingFragments.isEmpty()) {
                    appStateObserver.listener?.onFragmentTransactionEnded()
                }
            }
            else -> {
                // Intentionally Blank
            }
        }
    }

    override fun onFragmentResumed(manager: FragmentManager, fragment: Fragment) {
        FragmentTransactionObserver.observe(fragment, ::processEvent)
    }

    override fun onFragmentStarted(manager: FragmentManager, fragment: Fragment) {
        FragmentTransactionObserver.observe(fragment, ::processEvent)
    }

    override fun onFragmentStopped(fm: FragmentManager, fragment: Fragment) {
        FragmentTransactionObserver.observe(fragment, ::processEvent)
    }

    override fun onFragmentViewDestroyed(fm: FragmentManager, fragment: Fragment) {
        FragmentTransactionObserver.observe(fragment, ::processEvent)
    }
}
