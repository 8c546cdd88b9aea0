// kotlin.text.Regex under the invented name app/signup2/PatternTextWatcher.java uses, where the Java
// code reads the compiled pattern directly (pattern) and replaces every match (replace); the
// replacement hands on to kotlin's Regex.
package rl

import java.util.regex.Pattern

class PatternValidator(@JvmField val pattern: Pattern) {
    private val regex: Regex = pattern.toRegex()

    constructor(regex: Regex) : this(regex.toPattern())

    fun replace(input: CharSequence, replacement: String): String = regex.replace(input, replacement)
}
