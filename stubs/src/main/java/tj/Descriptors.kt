// Stand-ins for kotlin-reflect's descriptor interfaces under their obfuscated names, with only the
// members the app's merged classes (app/helpers/SharedUtils.kt) call:
// l_2 DeclarationDescriptor (getName, l_4 = containing declaration), g_2 ClassDescriptor
// (f = type constructor), x0_2 TypeParameterDescriptor (N = index), b_2 CallableDescriptor
// (e = original), d_2 CallableMemberDescriptor (E = kind, m = overridden descriptors, u0 = value parameters),
// c_2 its Kind, y_2 MemberDescriptor (T = isExpect), f0_2 PackageFragmentDescriptor,
// t0_2 the original descriptor type, w0_2 a provider interface the merged class implements.
package tj

interface l_2 {
    fun getName(): rk.f_2
    fun l_4(): l_2?
}

interface g_2 : l_2 {
    fun f(): Any?
}

interface x0_2 : l_2 {
    fun N(): Int
}

interface t0_2 : l_2

interface b_2 : l_2 {
    fun e(): t0_2?
}

enum class c_2 {
    DECLARATION,
    FAKE_OVERRIDE,
    DELEGATION,
    SYNTHESIZED,
}

interface d_2 : b_2 {
    fun E(): c_2
    fun m(): List<Any?>
    /** The value parameters (read by index in app/basket/ParameterLookup.kt). */
    fun u0(): List<Any?>
}

interface y_2 : l_2 {
    fun T(): Boolean
}

interface f0_2 : l_2

interface w0_2
