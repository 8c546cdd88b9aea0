// Stand-in for the session-recording SDK's GestureDetector (the SDK is not served by any
// registry): the kinds of pointer its callback reports.
package com.cyvazo.sdk.interactions.gesture

class GestureDetector private constructor() {
    interface Callback {
        enum class PointerType {
            FINGER, STYLUS, MOUSE, ERASER, UNKNOWN
        }
    }
}
