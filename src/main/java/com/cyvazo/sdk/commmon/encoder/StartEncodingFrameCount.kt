/*
 * Keeps a reference to the frame list and reads its size only when invoked, so the count is taken
 * then, not at construction.
 */
package com.cyvazo.sdk.commmon.encoder

import com.cyvazo.sdk.common.encoder.model.VideoFrame
import kotlin.jvm.internal.Lambda

class StartEncodingFrameCount(frames: List<VideoFrame>) : Lambda<String>(0), Function0<String> {
    private val frames: List<VideoFrame> = frames

    override fun invoke(): String ="startEncoding: frameCount: ${frames.size}"
}
