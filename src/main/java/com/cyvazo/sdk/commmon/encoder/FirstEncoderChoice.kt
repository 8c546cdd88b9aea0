/*
 * Supplies a log message naming the first-choice encoder, building the text from the held codec
 * info only when invoked.
 */
package com.cyvazo.sdk.commmon.encoder

import android.media.MediaCodecInfo
import kotlin.jvm.internal.Lambda

class FirstEncoderChoice(codecInfo: MediaCodecInfo) : Lambda<String>(0), Function0<String> {
    private val codecInfo: MediaCodecInfo = codecInfo

    override fun invoke(): String = "First encoder choice: codecName = ${codecInfo.name}"
}
