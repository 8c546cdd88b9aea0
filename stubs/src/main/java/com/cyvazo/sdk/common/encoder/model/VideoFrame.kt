// Stand-in for the session-recording SDK's VideoFrame (the SDK is not served by any registry): one
// captured frame of a record, stored as an image file, with its time.
package com.cyvazo.sdk.common.encoder.model

import java.io.File

data class VideoFrame(val file: File, val timestamp: Long)
