// Stand-in for the session-recording SDK's Interaction model (the SDK is not served by any
// registry): a user interaction with its id and time; Focus says where focus went, Touch holds
// the pointer types of touches.
package com.cyvazo.sdk.interactions.model

sealed class Interaction(val id: Int, val timestamp: Long) {

    class Focus(id: Int, timestamp: Long, val targetPath: String?, val targetType: TargetType?) :
        Interaction(id, timestamp) {
        enum class TargetType { EDIT_TEXT, OTHER }
    }

    class Touch(id: Int, timestamp: Long, val pointers: List<Pointer>) : Interaction(id, timestamp) {
        class Pointer(val id: Int, val type: Type, val x: Float, val y: Float) {
            enum class Type { FINGER, STYLUS, MOUSE, ERASER, UNKNOWN }
        }
    }
}
