// Stand-in for kotlin-reflect's KotlinBuiltIns under its obfuscated name: j = the built-in class with
// the given qualified name.
package qj

interface l_2 {
    fun j(fqName: rk.c_2): tj.g_2
}
