/*
 * Supplies a log message naming a blacklisted encoder being skipped; the text is built from the
 * held codec info only when invoked.
 */
package com.cyvazo.sdk.commmon.encoder

import android.media.MediaCodecInfo
import kotlin.jvm.internal.Lambda

class SkippingBlacklistedEncoder(codecInfo: MediaCodecInfo) : Lambda<String>(0), Function0<String> {
    private val codecInfo: MediaCodecInfo = codecInfo

    override fun invoke(): String = "Skipping blacklisted encoder: codecName = ${codecInfo.name}"
}
