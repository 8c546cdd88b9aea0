/*
 * Supplies a log message naming an encoder without the required profile, building the text from
 * the held codec info only when invoked.
 */
package com.cyvazo.sdk.commmon.encoder

import android.media.MediaCodecInfo
import kotlin.jvm.internal.Lambda

class EncoderLacksProfile(codecInfo: MediaCodecInfo) : Lambda<String>(0), Function0<String> {
    private val codecInfo: MediaCodecInfo = codecInfo

    override fun invoke(): String =
        "Encoder ${codecInfo.name} does NOT support required profile"
}
