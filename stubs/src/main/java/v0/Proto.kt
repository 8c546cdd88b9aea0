// Adapters for datastore-preferences' PreferencesProto messages under their obfuscated names, in the
// shape the app's merged class app/helpers/SharedUtils.kt (the preferences serializer) uses them:
// f_2 PreferenceMap, j_2 Value, h_2 StringSet, each with the static builder helpers of the generated
// code (A/m/n = newBuilder; the static setters take the builder's message). They hand on to the real
// protos for parsing, sizes and writing.
package v0

import androidx.datastore.preferences.PreferencesProto
import java.io.InputStream

/** A message builder: b = the message being built, c = copy-on-write (the message is the builder's own), a = build. */
class Builder(@JvmField val b: Any) {
    fun c() {}

    fun a(): Any = b
}

class j_2(@JvmField var a: PreferencesProto.Value) {
    /** The value case as 1 + its ordinal (0 when unknown). */
    fun z(): Int = (a.valueCase?.ordinal ?: -1) + 1
    fun r(): Boolean = a.boolean
    fun u(): Float = a.float
    fun t(): Double = a.double
    fun v(): Int = a.integer
    fun w(): Long = a.long
    fun x(): String = a.string
    fun y(): h_2 = h_2(a.stringSet.stringsList.toMutableList())

    companion object {
        @JvmStatic
        fun A(): Builder = Builder(j_2(PreferencesProto.Value.getDefaultInstance()))

        @JvmStatic
        fun o(value: j_2, v: Boolean) {
            value.a = PreferencesProto.Value.newBuilder().setBoolean(v).build()
        }

        @JvmStatic
        fun p(value: j_2, v: Float) {
            value.a = PreferencesProto.Value.newBuilder().setFloat(v).build()
        }

        @JvmStatic
        fun m(value: j_2, v: Double) {
            value.a = PreferencesProto.Value.newBuilder().setDouble(v).build()
        }

        @JvmStatic
        fun q(value: j_2, v: Int) {
            value.a = PreferencesProto.Value.newBuilder().setInteger(v).build()
        }

        @JvmStatic
        fun j(value: j_2, v: Long) {
            value.a = PreferencesProto.Value.newBuilder().setLong(v).build()
        }

        @JvmStatic
        fun k(value: j_2, v: String) {
            value.a = PreferencesProto.Value.newBuilder().setString(v).build()
        }

        @JvmStatic
        fun l(value: j_2, stringSet: Builder) {
            value.a = PreferencesProto.Value.newBuilder().setStringSet((stringSet.b as h_2).toProto()).build()
        }
    }
}

class h_2(@JvmField val a: MutableList<String>) {
    fun m(): List<String> = a

    fun toProto(): PreferencesProto.StringSet = PreferencesProto.StringSet.newBuilder().addAllStrings(a).build()

    companion object {
        @JvmStatic
        fun n(): Builder = Builder(h_2(ArrayList()))

        @JvmStatic
        fun k(set: h_2, strings: Iterable<String>) {
            set.a.addAll(strings)
        }
    }
}

class f_2(@JvmField val a: MutableMap<String, j_2>) {
    fun l(): Map<String, j_2> = a

    fun toProto(): PreferencesProto.PreferenceMap =
        PreferencesProto.PreferenceMap.newBuilder().putAllPreferences(a.mapValues { it.value.a }).build()

    /** The serialized size. */
    fun a(): Int = toProto().serializedSize

    fun c(output: androidx.datastore.preferences.protobuf.n_2) {
        toProto().writeTo(output.a)
    }

    companion object {
        @JvmStatic
        fun n(stream: InputStream): f_2 {
            val map = LinkedHashMap<String, j_2>()
            for ((key, value) in PreferencesProto.PreferenceMap.parseFrom(stream).preferencesMap) {
                map[key] = j_2(value)
            }
            return f_2(map)
        }

        @JvmStatic
        fun m(): Builder = Builder(f_2(LinkedHashMap()))

        @JvmStatic
        fun k(map: f_2): MutableMap<String, j_2> = map.a
    }
}
