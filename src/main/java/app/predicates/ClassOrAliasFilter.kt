/*
 * Predicate that is true when p1.C0().l() is a g_2 or an x0_2, and false when it is null.
 */
package app.predicates

import il.m1_2

import kotlin.jvm.internal.Lambda

import tj.x0_2

import wj.g_2

object ClassOrAliasFilter : Lambda<Boolean>(1), (m1_2) -> Boolean{
    override fun invoke(p1: m1_2): Boolean {
        val descriptor = p1.C0().l() ?: return false
        return descriptor is g_2
                || descriptor is x0_2
    }
}
