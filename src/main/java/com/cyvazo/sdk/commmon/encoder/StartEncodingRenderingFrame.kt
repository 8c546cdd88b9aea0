/*
 * Builds a message from a mutable reference and buffer info, reading the reference's element and
 * presentationTimeUs only when invoked. Any change made to either before then shows up in the
 * text.
 */
package com.cyvazo.sdk.commmon.encoder

import android.media.MediaCodec
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class StartEncodingRenderingFrame(frame: Ref.ObjectRef<*>, bufferInfo: MediaCodec.BufferInfo) : Lambda<String>(0), Function0<String> {
    private val frame: Ref.ObjectRef<*> = frame
    private val bufferInfo: MediaCodec.BufferInfo = bufferInfo

    override fun invoke(): String =
        "startEncoding rendering frame: ${frame.element}, presentationTimeUs ${bufferInfo.presentationTimeUs}"
}
