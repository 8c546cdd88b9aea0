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

/**
 * The sign-up form's two-field checks, as combineLatest hands them both fields, chosen by [kind]:
 * 0, both names filled in ([bothInputsValid]); 1, the two fields hold the same non-blank text
 * ([bothMatched]).
 */
internal class PairTextValidator(private val presenter: SignUpPresenter, private val kind: Int) : (String, String) -> Boolean {
    override fun invoke(first: String, second: String): Boolean = when (kind) {
        0 -> presenter.bothInputsValid(first, second)
        else -> presenter.bothMatched(first, second)
    }
}
