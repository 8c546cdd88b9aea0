// Stand-in for the session-recording SDK's Interactions (the SDK is not served by any registry):
// the listener type its interaction handlers are built with.
package com.cyvazo.sdk.interactions

class Interactions private constructor() {
    interface InteractionListener : OnInteractionListener
}
