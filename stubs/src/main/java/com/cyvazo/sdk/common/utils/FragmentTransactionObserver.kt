// Stand-in for the session-recording SDK's FragmentTransactionObserver (the SDK is not served by
// any registry): reports a fragment as in a transaction (START) while it is started but not yet
// resumed, and as out of it (END) once resumed, stopped or gone.
package com.cyvazo.sdk.common.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle

internal object FragmentTransactionObserver {
    enum class Event { START, END, NONE }

    fun observe(fragment: Fragment, callback: (Event, Fragment) -> Unit) {
        val state = fragment.lifecycle.currentState
        val event = when {
            state == Lifecycle.State.RESUMED -> Event.END
            state == Lifecycle.State.STARTED -> Event.START
            else -> Event.END
        }
        callback(event, fragment)
    }
}
