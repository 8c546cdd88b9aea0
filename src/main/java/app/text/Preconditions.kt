package app.text

/**
 * Count-dependent wording of a text template.
 */
object Preconditions {
    /**
     * Fills the plural suffix markers of [template] for [count]: "{{s}}" becomes "s" and "{{S}}"
     * becomes "S" unless the count is one, e.g. "{{available}} point{{s}}" reads "1 point" or
     * "3 points" once the count is filled in.
     */
    @JvmStatic
    fun formatCount(count: Int, template: String): String {
        val plural = count != 1
        return template
            .replace("{{s}}", if (plural) "s" else "")
            .replace("{{S}}", if (plural) "S" else "")
    }
}
