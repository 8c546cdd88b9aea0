/*
 * Implements c_2.e: in a's context the marker's m() result is cast to e0_2, passed to b.i with
 * INVARIANT, and its w0() result returned.
 */
package jl

import il.c_2
import il.e0_2
import il.i1_2
import il.n1_2
import il.w0_2
import ll.KotlinTypeMarker

class a_2(
    val a: b_2,
    val b: i1_2
) : c_2() {
    override fun e(
        state: w0_2,
        type: KotlinTypeMarker
    ): ll.g_2 {

        val ref = with(a){
            val refined = type.m() as e0_2
            refined
        }

        val substituted = b.i(ref, n1_2.INVARIANT)
        val s1 = with(a){  substituted.w0()  }
        // A null w0() result throws NullPointerException here.
        return s1!!
    }
}
