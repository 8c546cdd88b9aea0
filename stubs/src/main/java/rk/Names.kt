// Stand-ins for kotlin-reflect's name types under their obfuscated names (rk.f_2 = Name,
// rk.c_2 = FqName, rk.d_2 = FqNameUnsafe, rk.b_2 = ClassId), only as far as the app's merged
// classes (app/helpers/SharedUtils.kt) use them.
package rk

/** A simple name. */
data class f_2(@JvmField val a: String) {
    override fun toString(): String = a
}

/** A dot-separated qualified name that may not be a safe name. */
data class d_2(@JvmField val a: String) {
    override fun toString(): String = a
}

/** A dot-separated qualified name. */
data class c_2(@JvmField val a: String) {
    override fun toString(): String = a
}

/** A class id: its package and its name relative to the package; b() is its full name. */
data class b_2(@JvmField val packageName: c_2, @JvmField val relativeName: c_2) {
    fun b(): c_2 = if (packageName.a.isEmpty()) relativeName else c_2(packageName.a + "." + relativeName.a)
}
