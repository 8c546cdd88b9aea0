package app.signup2

/**
 * Two blank strings never count as a match, even though they are equal.
 */
internal fun SignUpPresenter.bothMatched(lhs: String, rhs: String) =
    lhs.isNotBlank() && lhs == rhs

/**
 * Whitespace-only input counts as empty for either field.
 */
internal fun SignUpPresenter.bothInputsValid(input: String, confirmation: String) =
    input.trim().isNotBlank() && confirmation.trim().isNotBlank()
