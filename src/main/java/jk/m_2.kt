/*
 * Maps a callable descriptor to its return type, throwing NullPointerException when that type is
 * null.
 */
package jk

import kotlin.reflect.jvm.internal.impl.types.KotlinType as z_2
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor as d_2

object m_2 : (d_2) -> z_2 {
    override fun invoke(it: d_2): z_2 = (it.returnType!!)
}
