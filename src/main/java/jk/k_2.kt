/*
 * True only when C0().l() is non-null and both its name and yk.c_2.c value match sj.d_2.f; a null
 * result gives false.
 */
package jk

import il.m1_2

object k_2 : (m1_2) -> Boolean {
    override fun invoke(it: m1_2): Boolean {
        val declarationDescriptor = it.C0().l()
        return if (declarationDescriptor == null) false else {
            val name = declarationDescriptor.name
            val fqName = sj.d_2.f
            name == fqName.f() && yk.c_2.c(declarationDescriptor) == fqName
        }
    }
}
