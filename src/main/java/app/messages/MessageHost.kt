package app.messages

/** Shows messages on a screen. */
fun interface MessageHost {
    fun show(message: Message)
}
