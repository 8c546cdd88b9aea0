/*
 * Singleton supplier of fixed text reporting that encoding started successfully.
 */
package com.cyvazo.sdk.commmon.encoder

import kotlin.jvm.internal.Lambda

object StartEncodingSuccess : Lambda<String>(0), Function0<String> {
    override fun invoke(): String = "startEncoding was successful"
}
