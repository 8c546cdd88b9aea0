package app.text

/** The text as it is shown in a message (a plain String). */
fun CharSequence.asDisplayText(): String = toString()
