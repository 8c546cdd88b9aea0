package tab

/** Whether the watched state is open or closed, as worked out on each layout pass. */
enum class TabStatus {
    OPEN,
    CLOSED,
}
