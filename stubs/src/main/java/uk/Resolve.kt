// Stand-ins for kotlin-reflect's resolve helpers under their obfuscated names, with only the members
// the app's merged class app/helpers/SharedUtils.kt calls: c_2.i and b_2.i the default "no other
// callables are equivalent" checks, e_2 DescriptorUtils (o = isLocal, g = getFqName), m_2
// OverridingUtil (m = isOverridableBy, whose result code c() is 1 for OVERRIDABLE, 2 for INCOMPATIBLE).
package uk

object c_2 {
    @JvmField
    val i: (tj.l_2?, tj.l_2?) -> Boolean = { _, _ -> false }
}

object b_2 {
    @JvmField
    val i: (tj.l_2?, tj.l_2?) -> Boolean = { _, _ -> false }
}

object e_2 {
    /** A declaration is local when a callable contains it before any package does. */
    @JvmStatic
    fun o(descriptor: tj.l_2): Boolean {
        var current = descriptor.l_4()
        while (current != null) {
            if (current is tj.b_2) return true
            if (current is tj.f0_2) return false
            current = current.l_4()
        }
        return false
    }

    /** The qualified name: the package's name, then the names of the containing declarations. */
    @JvmStatic
    fun g(descriptor: tj.l_2): rk.d_2 {
        val name = descriptor.getName().a
        val prefix = when (val parent = descriptor.l_4()) {
            null -> ""
            is wj.i0_2 -> parent.e.a
            else -> g(parent).a
        }
        return rk.d_2(if (prefix.isEmpty()) name else "$prefix.$name")
    }
}

class m_2(@JvmField val a: e1.b_2) {
    /**
     * Only names and containers are modelled here: a callable overrides another of the same name
     * whose containers the equality callback accepts.
     */
    fun m(superDescriptor: tj.b_2, subDescriptor: tj.b_2, subClass: tj.g_2?, checkReturnType: Boolean): Info {
        val sameName = superDescriptor.getName() == subDescriptor.getName()
        return Info(if (sameName && a.equal(superDescriptor.l_4(), subDescriptor.l_4())) 1 else 2)
    }

    class Info(private val result: Int) {
        fun c(): Int = result
    }
}
