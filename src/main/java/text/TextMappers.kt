package text

import java.util.regex.Pattern

/**
 * Text mappers shared by string joins.
 */
object TextMappers {
    /** Quotes a text so that it matches literally inside a regular expression. */
    @JvmField
    val quoteMapper: (String) -> CharSequence = { Pattern.quote(it) }
}
