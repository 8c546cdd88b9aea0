package jk

import il.z_2
import tj.d_2

object l_2 : (d_2) -> z_2 {
    /**
     * Throws NullPointerException when there is no extension receiver parameter.
     */
    override fun invoke(it: d_2): z_2 = (it.extensionReceiverParameter!!.type)
}
