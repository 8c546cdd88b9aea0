package carousel

/** How many cards a carousel page shows side by side ([id]). */
enum class ViewType(val id: Int) {
    SINGLE(1),
    DOUBLE(2),
}
