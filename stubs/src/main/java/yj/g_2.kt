// Stand-in for kotlin-reflect's runtime source element under its obfuscated name: the Java element a
// descriptor was loaded from.
package yj

class g_2(@JvmField val a: zj.t_2)
