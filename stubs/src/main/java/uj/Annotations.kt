// Stand-ins for kotlin-reflect's annotation lists under their obfuscated names: g_2 the empty
// annotations, i_2 the annotations given as a list.
package uj

class g_2 : app.mapping.h_2 {
    override fun iterator(): Iterator<Any?> = emptyList<Any?>().iterator()
}

class i_2(@JvmField val a: List<Any?>, @JvmField val kind: Int) : app.mapping.h_2 {
    override fun iterator(): Iterator<Any?> = a.iterator()
}
