/*
 * Maps a callable descriptor to its extension receiver's type; one without an extension receiver
 * throws NullPointerException.
 */
package jk

import kotlin.reflect.jvm.internal.impl.types.KotlinType as z_2
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor as d_2

object l_2 : (d_2) -> z_2 {
    override fun invoke(it: d_2): z_2 = (it.extensionReceiverParameter!!.type)
}
