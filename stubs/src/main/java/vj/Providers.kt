// Stand-ins for kotlin-reflect's platform hooks under their obfuscated names: a_2 the additional
// class parts provider (functions by name, constructors, supertypes, function names), e_2 the
// platform declaration filter, c_2 a platform extension marker. Only as the app's merged class
// app/helpers/SharedUtils.kt implements them.
package vj

interface a_2 {
    fun a(name: rk.f_2, classDescriptor: gl.i_2): Collection<Any>
    fun f(classDescriptor: gl.i_2): Collection<Any>
    fun g(classDescriptor: gl.i_2): Collection<Any>
    fun l(i: gl.i_2): Collection<Any>
}

interface c_2

interface e_2 {
    fun i(classDescriptor: gl.i_2, function: gl.r): Boolean
}
