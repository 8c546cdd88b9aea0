// Stand-in for kotlin-reflect's DescriptorUtilsKt under its obfuscated name: e = the built-ins of the
// module a declaration belongs to (the root of its container chain).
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
}
