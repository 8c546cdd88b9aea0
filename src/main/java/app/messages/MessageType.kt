package app.messages

/** The kind of a screen message. */
enum class MessageType {
    SUCCESS
}
