// Stand-in for the session-recording SDK's InteractionsHolder (the SDK is not served by any
// registry): interactions are kept in time order, then by id.
package com.cyvazo.sdk.interactions

import com.cyvazo.sdk.interactions.model.Interaction

object InteractionsHolder {
    @JvmStatic
    fun a(first: Interaction, second: Interaction): Int {
        val byTime = first.timestamp.compareTo(second.timestamp)
        return if (byTime != 0) byTime else first.id.compareTo(second.id)
    }
}
