package app.transition

/** Whether the soft keyboard is shown over a screen (see viewevents.ViewEventSource kind 1). */
enum class TransitionState {
    OPEN,
    CLOSED,
}
