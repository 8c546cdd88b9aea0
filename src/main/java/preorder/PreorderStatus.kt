package preorder

/** The pre-order journey's status; it starts idle. */
enum class PreorderStatus {
    IDLE,
}
