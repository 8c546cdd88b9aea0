package formatting

private const val NO_BREAK_SPACE = '\u00A0'

/** The formatted amount as the pay button shows it: kept on one line. */
fun String.formatForPayButton(): String = replace(' ', NO_BREAK_SPACE)

/** The formatted amount as the remaining-balance label shows it: kept on one line. */
fun String.formatForBalanceLabel(): String = replace(' ', NO_BREAK_SPACE)
