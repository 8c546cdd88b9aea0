package jk

import il.z_2
import tj.d_2

object m_2 : (d_2) -> z_2 {
    /**
     * Throws NullPointerException when returnType is null.
     */
    override fun invoke(it: d_2): z_2 = (it.returnType!!)
}
