// Stand-in for kotlin-reflect's runtime (java.lang.reflect based) Java element under its obfuscated
// name: it wraps a reflected member or class.
package zj

abstract class t_2 : ik.j_2
