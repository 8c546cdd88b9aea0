// Stand-in for kotlin-reflect's package fragment base class under its obfuscated name: e = the
// package's qualified name.
package wj

abstract class i0_2(@JvmField val e: rk.c_2) : tj.f0_2
