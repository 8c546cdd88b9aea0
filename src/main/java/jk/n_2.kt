/*
 * Predicate telling whether the given m1_2 is also a d0_2.
 */
package jk

import il.d0_2
import il.m1_2

object n_2 : (m1_2) -> Boolean {
    override fun invoke(it: m1_2): Boolean = it is d0_2
}
