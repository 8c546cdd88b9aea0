package app.signup2

/**
 * The sign-up form's fields in on-screen order; SignUpClickHandler reports the first one that
 * fails validation and scrolls to it.
 */
enum class ModuleScope {
    FIRST_NAME,
    LAST_NAME,
    CREDENTIAL,
    PASSWORD,
    REPEAT_PASS,
    USE_DATA,
}
