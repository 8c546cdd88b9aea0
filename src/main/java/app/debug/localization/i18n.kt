package app.debug.localization

import app.i18n.resources.LocalizedStrings
import com.gourmetburgerkitchen.app.R
import java.lang.reflect.Modifier

/**
 * The app's localizable strings as the debug localization screen lists them: every string
 * resource (R.string) by its name, each turned into an editable row holding its current text.
 */
object i18n {

    /** Each string resource's name and id, in declaration order. */
    val values: List<Map.Entry<String, Int>>
        get() = R.string::class.java.fields
            .filter { Modifier.isStatic(it.modifiers) && it.type == Int::class.javaPrimitiveType }
            .associate { it.name to it.getInt(null) }
            .entries.toList()

    /** The row of one string: its name is both the runtime and the XML key; the text is the one shown now. */
    fun fromEntry(entry: Map.Entry<String, Int>): DebugLocalizationField =
        DebugLocalizationField(entry.value, entry.key, entry.key, LocalizedStrings.resolveText(entry.value).toString())
}

/** The XML key a row is filtered by; a row without one matches only an empty filter. */
val DebugLocalizationField.androidKey: String
    get() = xmlKey ?: ""
