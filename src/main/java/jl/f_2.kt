/*
 * Adapts g_2.prepareType into a function over KotlinTypeMarker, delegating every call unchanged.
 */
package jl

import ll.KotlinTypeMarker

class f_2(private val receiver:g_2) : (KotlinTypeMarker) -> Any? {
    override fun invoke(type: KotlinTypeMarker): Any? {
        return receiver.prepareType(
            type
        )
    }
}
