// Stand-in for the session-recording SDK's OnInteractionListener (the SDK is not served by any
// registry): hears each interaction the SDK's handlers detect.
package com.cyvazo.sdk.interactions

import com.cyvazo.sdk.interactions.model.Interaction
import com.cyvazo.sdk.interactions.model.LegacyData

interface OnInteractionListener {
    fun onInteraction(interaction: Interaction, legacyData: LegacyData?)
}
