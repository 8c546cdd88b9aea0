package app.messages

/** A short message shown on a screen: its kind, an optional title and the text. */
class Message(val type: MessageType, val title: String?, val text: String) {
    companion object {
        @JvmStatic
        fun create(type: MessageType, title: String?, text: String): Message = Message(type, title, text)
    }
}
