// Stand-ins for datastore-preferences' preferences types under their obfuscated names, as the app's
// merged preferences serializer (app/helpers/SharedUtils.kt) uses them: a_2 MutablePreferences
// (a = the map, a() = check it is not frozen, c = set), e_2 Preferences.Key (a = name),
// f_2 Preferences.Pair, i_2 the serializer's switch map from value case to branch.
package w0

import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean

class a_2(@JvmField val a: MutableMap<Any?, Any?>, startFrozen: Boolean) {
    private val frozen = AtomicBoolean(startFrozen)

    constructor(startFrozen: Boolean) : this(LinkedHashMap(), startFrozen)

    fun a() {
        check(!frozen.get()) { "Do mutate preferences once returned to DataStore." }
    }

    fun <T> c(key: e_2<T>, value: T?) {
        a()
        when (value) {
            null -> a.remove(key)
            is Set<*> -> a[key] = Collections.unmodifiableSet(value.toSet())
            else -> a[key] = value
        }
    }
}

data class e_2<T>(@JvmField val a: String)

class f_2(@JvmField val a: e_2<*>, @JvmField val b: Any?)

object i_2 {
    /** Indexed by value case ordinal (boolean, float, integer, long, string, string set, double, not set). */
    @JvmField
    val a = intArrayOf(1, 2, 4, 5, 6, 7, 3, 8)
}
