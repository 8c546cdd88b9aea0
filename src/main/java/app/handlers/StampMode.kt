package app.handlers

/**
 * The screens of the physical stamp dialog: collecting a stamp, redeeming a reward, or the help.
 */
enum class StampMode {
    EARN,
    BURN,
    HELP
}
