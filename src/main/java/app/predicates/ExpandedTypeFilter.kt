/*
 * True only when p1.C0().l() is an x0_2 whose l_4() is a g_2; a null result gives false.
 */
package app.predicates

import il.m1_2

import kotlin.jvm.internal.Lambda

import tj.x0_2

import wj.g_2

object ExpandedTypeFilter : Lambda<Boolean>(1), (m1_2) -> Boolean {
    override fun invoke(p1: m1_2): Boolean {
        val descriptor = p1.C0().l() ?: return false
        return descriptor is x0_2 && descriptor.l_4() is g_2
    }
}
