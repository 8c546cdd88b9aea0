// Stand-in for the session-recording SDK's storage path provider (the SDK is not served by any
// registry; the code names it ProviderFactory): where the SDK keeps each kind of file, under
// "smartlook" in the app's files directory. Record files live in the session's record directory.
package com.cyvazo.sdk.common.storage

import android.content.Context
import java.io.File

internal class ProviderFactory(context: Context) {
    private val root: File = File(context.filesDir, "smartlook")

    fun storageRoot(): File = root

    fun consistentDir(): File = File(root, "v${Storage.VERSION}")

    fun permanentCacheDir(): File = File(consistentDir(), "permanent_cache")

    fun otelDataFile(id: String): File = File(File(consistentDir(), "otel"), id)

    fun sessionsDir(): File = File(consistentDir(), "sessions")

    fun sessionDir(sessionId: String): File = File(sessionsDir(), sessionId)

    fun recordsDir(sessionId: String): File = File(sessionDir(sessionId), "records")

    fun recordPath(sessionId: String, recordIndex: Int): File = File(recordsDir(sessionId), recordIndex.toString())

    fun recordFile(sessionId: String, recordIndex: Int): File = File(recordPath(sessionId, recordIndex), "record.json")

    fun wireframeFile(sessionId: String, recordIndex: Int): File = File(recordPath(sessionId, recordIndex), "wireframe.bin")

    fun metricsFile(sessionId: String, recordIndex: Int): File = File(recordPath(sessionId, recordIndex), "metrics.json")

    fun videoFile(sessionId: String, recordIndex: Int): File = File(recordPath(sessionId, recordIndex), "video.mp4")

    fun videoConfigFile(sessionId: String, recordIndex: Int): File = File(recordPath(sessionId, recordIndex), "video_config.json")

    fun videoImageDir(sessionId: String, recordIndex: Int): File = File(recordPath(sessionId, recordIndex), "frames")

    fun videoFrameFile(sessionId: String, recordIndex: Int, frameIndex: Int): File =
        File(videoImageDir(sessionId, recordIndex), "$frameIndex.jpg")

    fun identificationPath(visitorId: String): File = File(identificationDir(visitorId), "identification.json")

    fun identificationFile(visitorId: String): File = identificationDir(visitorId)

    fun internalLogDir(): File = File(consistentDir(), "internal_log")

    fun internalLogFile(): File = File(internalLogDir(), "log.txt")

    private fun identificationDir(visitorId: String): File = File(File(consistentDir(), "identification"), visitorId)
}
