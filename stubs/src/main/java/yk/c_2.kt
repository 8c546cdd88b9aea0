// Stand-in for kotlin-reflect's DescriptorUtilsKt under its obfuscated name: e = the built-ins of the
// module a declaration belongs to (the root of its container chain); f = a class's superclass other
// than Any.
package yk

object c_2 {
    @JvmStatic
    fun e(descriptor: tj.l_2): qj.l_2 {
        var current = descriptor
        while (true) {
            current = current.l_4() ?: break
        }
        return current as? qj.l_2 ?: throw IllegalStateException("$descriptor belongs to no module with built-ins")
    }

    /**
     * A class's superclass other than Any (GUESS: getSuperClassNotAny, from its one caller, the
     * kotlin-reflect branch of app/talvefen/TalveFenLambda.kt, which drops the result). The stand-in
     * descriptors carry no supertypes, so there is none.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun f(descriptor: tj.g_2): tj.g_2? = null
}
