/*
 * Builds a failure message from the held exception's string form, computed only when invoked.
 */
package com.cyvazo.sdk.commmon.encoder

import kotlin.jvm.internal.Lambda

class StartEncodingFailed(exception: Exception) : Lambda<String>(0), Function0<String> {
    private val exception: Exception = exception

    override fun invoke(): String = "startEncoding failed with $exception"
}
