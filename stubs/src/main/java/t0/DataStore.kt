// Stand-ins for datastore internals under their obfuscated names: a_2 and j_2 the serializer
// interfaces the app's merged class app/helpers/SharedUtils.kt implements, f_2 the migrations' step
// (the migrations to run and the list their clean-up actions are added to).
package t0

interface a_2

interface j_2

class f_2(@JvmField val migrations: List<Any?>, @JvmField val cleanUps: MutableList<suspend () -> Unit>, @JvmField val continuation: Any?)
