/*
 * Supplies a log message naming the encoder whose capabilities are being examined, built from the
 * held codec info only when invoked.
 */
package com.cyvazo.sdk.commmon.encoder

import android.media.MediaCodecInfo
import kotlin.jvm.internal.Lambda

class ExaminingEncoderCapabilities(codecInfo: MediaCodecInfo) : Lambda<String>(0), Function0<String> {
    private val codecInfo: MediaCodecInfo = codecInfo

    override fun invoke(): String = "Examining encoder capabilities: codecName = ${codecInfo.name}"
}
