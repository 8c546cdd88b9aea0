/*
 * Singleton supplier of fixed text saying an encoder supports the required profile, naming no
 * codec.
 */
package com.cyvazo.sdk.commmon.encoder

import kotlin.jvm.internal.Lambda

object EncoderSupportsProfile : Lambda<String>(0), Function0<String> {
    override fun invoke(): String = "Encoder  supports required profile"
}
