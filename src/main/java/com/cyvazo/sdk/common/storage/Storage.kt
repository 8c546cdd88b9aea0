/*
 * Stores session data on the device in two places. Wireframes, records, video frames and configs,
 * metrics, identification files, an internal log and otel data files are kept as files at
 * locations supplied by a ProviderFactory. Integers, longs, booleans, strings and one string map
 * are kept in a Preferences store backed by a FilePermanentCache. Callers get the single shared
 * instance from attach and then call the read, write, delete and availability methods in any
 * order. File operations run inside runCatching, so exceptions become false, null or an empty list
 * instead of propagating, and each outcome is logged. Two quota checks weigh a directory's size
 * and the free space against fixed limits.
 */
package com.cyvazo.sdk.common.storage

import android.content.Context
import android.graphics.Bitmap
import com.cyvazo.sdk.common.logger.Logger
import com.cyvazo.sdk.common.storage.preferences.FilePermanentCache
import com.cyvazo.sdk.common.storage.preferences.Preferences
import com.cyvazo.sdk.common.utils.runOnBackgroundThread
import java.io.File
import java.io.FileOutputStream

/**
 * The constructor is private, so the companion's attach is the only way to build an instance. No
 * method here resolves a file location itself except deleteInconsistentPath, which takes a raw
 * path string.
 */
internal class Storage private constructor(context: Context) : IStorage {

    /**
     * Quota for one directory. The constructor turns the ByteSize arguments into plain byte
     * counts. The directory may grow to the smaller of maxSize and ratio times the current free
     * space. Both callers keep the default ratio of 0.5.
     */
    private class BasketItem(dir: File, maxSize: ByteSize, minFree: ByteSize, ratio: Float = 0.5f) {
        val dir: File = dir
        val maxSize: Long = maxSize.inBytes
        val minFree: Long = minFree.inBytes
        val ratio: Float = ratio
    }

    /**
     * Every file and directory location below comes from this provider. Reading and writing the
     * same item works only because both sides ask it for the same method and arguments.
     */
    private val paths = ProviderFactory(context)
    /**
     * Backend for all of the key-value methods, keyed by the companion constants. Each mutator
     * calls apply() on what putX or remove returns.
     */
    private var preferences = Preferences(FilePermanentCache(paths.permanentCacheDir()))

    // region Methods: common
    override fun createOtelDataFile(id: String): File = FileHelper.ensure(paths.otelDataFile(id))

    /**
     * Only resolves the location. Unlike createOtelDataFile, it does not pass the file through
     * FileHelper.ensure.
     */
    override fun getOtelDataFile(id: String): File = paths.otelDataFile(id)

    override fun getWireframeFile(sessionName: String, recordIndex: Int): File =
        paths.wireframeFile(sessionName, recordIndex)

    /**
     * Any exception from ensure or writeBytes gives false. writeBytes replaces the whole contents
     * of an existing file rather than adding to it.
     */
    override fun writeWireframe(sessionId: String, recordIndex: Int, wireframe: ByteArray): Boolean {
        val file = paths.wireframeFile(sessionId, recordIndex)
        return runCatching {
            FileHelper.ensure(file)
            file.writeBytes(wireframe)
            true
        }.getOrDefault(false).also { success ->
            Logger.privateD(32768L, "Storage", { "writeWireframe(): sessionId = $sessionId, recordIndex = $recordIndex, success = $success" })
        }
    }

    /**
     * exists() returns false for a missing file without throwing, so the runCatching default only
     * covers exceptions such as a SecurityException.
     */
    override fun isWireframeFileAvailable(sessionId: String, recordIndex: Int): Boolean {
        val file = paths.wireframeFile(sessionId, recordIndex)
        return runCatching {
            file.exists()
        }.getOrDefault(false).also { isAvailable ->
            Logger.privateD(32768L, "Storage", { "isWireframeFileAvailable(): isAvailable = $isAvailable" })
        }
    }

    /**
     * Goes through getVideoFile, so the created file and the one later returned by getVideoFile
     * are the same path.
     */
    override fun createVideoFile(sessionId: String, recordIndex: Int): File =
        FileHelper.ensure(getVideoFile(sessionId, recordIndex))

    /**
     * Checks paths.videoFile directly, which is the same location getVideoFile returns.
     */
    override fun isVideoFileAvailable(sessionId: String, recordIndex: Int): Boolean {
        val file = paths.videoFile(sessionId, recordIndex)
        return runCatching {
            file.exists()
        }.getOrDefault(false).also { isAvailable ->
            Logger.privateD(32768L, "Storage", { "isVideoFileAvailable(): sessionId = $sessionId, recordIndex = $recordIndex, isAvailable = $isAvailable" })
        }
    }

    override fun getVideoFile(sessionId: String, recordIndex: Int): File =
        paths.videoFile(sessionId, recordIndex)

    override fun getVideoImageDir(sessionId: String, recordIndex: Int): File =
        paths.videoImageDir(sessionId, recordIndex)

    /**
     * Returns only the path string of the consistent directory. Nothing here creates the directory
     * or checks that it exists.
     */
    override fun getConsistentDirPath(): String =
        paths.consistentDir().path.also {
            Logger.privateV(32768L, "Storage", { "consistentDirPath: $it" })
        }

    /**
     * Returns at once; deletion happens on a background thread, so the directory may still exist
     * when the caller continues. Success reflects only whether an exception was thrown, because
     * the Boolean from deleteRecursively is not read. The result is logged as a warning and not
     * returned.
     */
    override fun deleteInconsistentPath(path: String) {
        val file = File(path)
        runOnBackgroundThread {
            val success = runCatching {
                file.deleteRecursively()
                true
            }.getOrDefault(false)
            Logger.w(32768L, "Storage") { "deleteInconsistentPath(): path = $path, success = $success" }
        }
    }

    // endregion

    // region Methods: Session
    override fun getSessionIds(): List<String> = runCatching {
        // Lists every entry of the sessions directory, files and directories alike, and uses its
        // name as the id. A missing directory makes listFiles() return null, which yields an empty
        // list.
        paths.sessionsDir().listFiles()?.map { it.name } ?: listOf()
    }.getOrDefault(listOf()).also { sessionIds ->
        Logger.privateD(32768L, "Storage", { "getSessionIds(): sessionIds = [${sessionIds.joinToString()}]" })
    }

    /**
     * The result is false only when neither directory lists any entry. A missing directory counts
     * as having no entries, because listFiles() returns null and isNullOrEmpty() treats null as
     * empty.
     */
    override fun hasSessionData(sessionId: String): Boolean {
        val sessionDir = paths.sessionDir(sessionId)
        val recordsDir = paths.recordsDir(sessionId)
        // A failed lookup is reported as having data.
        return runCatching {
            // For example, an empty session directory and a records directory holding one entry
            // give true. Both directories missing gives false.
            !(sessionDir.listFiles()
                .isNullOrEmpty() && recordsDir.listFiles().isNullOrEmpty())
        }.getOrDefault(true).also { hasData ->
            Logger.privateD(32768L, "Storage", { "hasSessionData(): sessionId = $sessionId, hasData = $hasData" })
        }
    }

    /**
     * Removes the whole session directory, including its records directory if that lies inside it.
     * As in deleteInconsistentPath, true only means no exception was thrown.
     */
    override fun deleteSession(sessionId: String): Boolean {
        val dir = paths.sessionDir(sessionId)
        return runCatching {
            dir.deleteRecursively()
            true
        }.getOrDefault(false).also { success ->
            Logger.privateD(32768L, "Storage", { "deleteSession(): sessionId = $sessionId, success = $success" })
        }
    }

    /**
     * Only the single oldest session is considered. If it is the excluded id, nothing is deleted
     * and null is returned, even when newer sessions exist. For example, with sessions A (oldest)
     * and B and exclude = A, the result is null.
     */
    override fun deleteOldestSession(excludeSessionId: String): String? {
        val id = FileHelper.oldestSession(paths.sessionsDir())?.name
        var deletedSessionId: String? = null
        var successfulDelete = false
        if (id != null && id != excludeSessionId && deleteSession(id)) {
            deletedSessionId = id
            successfulDelete = true
        }
        Logger.privateD(32768L, "Storage", { "deleteOldestSession(): deletedSessionId = $deletedSessionId, successfulDelete = $successfulDelete" })
        return deletedSessionId
    }

    override fun readJobIdTableLastNumber(): Int? {
        return preferences.getInt(JOB_ID_TABLE_LAST_NUMBER)
    }

    /**
     * The counter and the table string live under separate keys, so updating both takes two
     * independent calls.
     */
    override fun writeJobIdTableLastNumber(lastNumber: Int) {
        preferences.putInt(JOB_ID_TABLE_LAST_NUMBER, lastNumber).apply()
    }

    override fun readJobIdTable(): String? {
        return preferences.getString(JOB_ID_TABLE)
    }

    override fun writeJobIdTable(value: String) {
        preferences.putString(JOB_ID_TABLE, value).apply()
    }
    // endregion

    // region Methods: Record
    override fun getRecordIndexes(sessionId: String): List<Int> {
        val dir = paths.recordsDir(sessionId)
        return runCatching {
            // Every entry name must parse as an Int. A single name like "tmp" throws
            // NumberFormatException, and the whole result becomes an empty list. For example,
            // entries "0", "1" and "tmp" give [], not [0, 1].
            dir.listFiles()?.map { it.name.toInt() } ?: listOf()
        }.getOrDefault(listOf()).also { recordIndexes ->
            Logger.privateD(32768L, "Storage", { "getRecordIndexes(): recordIndexes = [${recordIndexes.joinToString()}]" })
        }
    }

    /**
     * writeText replaces any existing record for this index using UTF-8 encoding.
     */
    override fun writeRecord(sessionId: String, recordIndex: Int, recordJson: String): Boolean {
        val file = paths.recordFile(sessionId, recordIndex)
        return runCatching {
            FileHelper.ensure(file)
            file.writeText(recordJson)
            true
        }.getOrDefault(false).also { success ->
            Logger.privateD(32768L, "Storage", { "writeRecord(): sessionId = $sessionId, recordIndex = $recordIndex, success = $success" })
        }
    }

    /**
     * A missing or unreadable file gives null. An existing empty file gives "", which the log
     * reports the same way as null through isNullOrBlank.
     */
    override fun readRecord(sessionId: String, recordIndex: Int): String? {
        val file = paths.recordFile(sessionId, recordIndex)
        return runCatching {
            file.readText()
        }.getOrNull().also { record ->
            Logger.privateD(32768L, "Storage", { "readRecord(): sessionId = $sessionId, recordIndex = $recordIndex, isNullOrBlank = ${record.isNullOrBlank()}" })
        }
    }

    override fun deleteRecord(sessionId: String, recordIndex: Int): Boolean {
        // Deletion targets paths.recordPath, while write and read use paths.recordFile.
        // deleteRecursively removes it whether it is a single file or a directory tree.
        val file = paths.recordPath(sessionId, recordIndex)
        return runCatching {
            file.deleteRecursively()
            true
        }.getOrDefault(false).also { success ->
            Logger.privateD(32768L, "Storage", { "deleteRecord(): sessionId = $sessionId, recordIndex = $recordIndex, success = $success" })
        }
    }
    // endregion

    // region Methods: Identification
    override fun writeIdentification(visitorId: String, identification: String): Boolean {
        // Writes to paths.identificationPath, which readIdentification also reads.
        // deleteIdentification instead removes paths.identificationFile.
        val file = paths.identificationPath(visitorId)
        return runCatching {
            FileHelper.ensure(file)
            file.writeText(identification)
            true
        }.getOrDefault(false).also { success ->
            Logger.privateD(32768L, "Storage", { "writeIdentification(): visitorId = $visitorId, success = $success" })
        }
    }

    override fun readIdentification(visitorId: String): String? {
        val file = paths.identificationPath(visitorId)
        return runCatching {
            file.readText()
        }.getOrNull().also { identification ->
            Logger.privateD(32768L, "Storage", { "readIdentification(): visitorId = $visitorId, isNullOrBlank = ${identification.isNullOrBlank()}" })
        }
    }

    override fun deleteIdentification(visitorId: String): Boolean {
        // deleteRecursively clears this location whether it is a file or a directory; true means
        // only that no exception was thrown.
        val file = paths.identificationFile(visitorId)
        return runCatching {
            file.deleteRecursively()
            true
        }.getOrDefault(false).also { success ->
            Logger.privateD(32768L, "Storage", { "deleteIdentification(): visitorId = $visitorId, success = $success" })
        }
    }
    // endregion

    // region Methods: Metrics
    override fun writeMetrics(sessionId: String, recordIndex: Int, metrics: String): Boolean {
        // Metrics are keyed by session and record index, like records. writeText replaces earlier
        // metrics for the same pair.
        val file = paths.metricsFile(sessionId, recordIndex)
        return runCatching {
            FileHelper.ensure(file)
            file.writeText(metrics)
            true
        }.getOrDefault(false).also { success ->
            Logger.privateD(32768L, "Storage", { "writeMetrics(): sessionId = $sessionId, recordIndex = $recordIndex, success = $success" })
        }
    }

    /**
     * Null when the metrics file is absent or cannot be read.
     */
    override fun readMetrics(sessionId: String, recordIndex: Int): String? {
        val file = paths.metricsFile(sessionId, recordIndex)
        return runCatching {
            file.readText()
        }.getOrNull().also { metrics ->
            Logger.privateD(32768L, "Storage", { "readMetrics(): sessionId = $sessionId, recordIndex = $recordIndex, isNullOrBlank = ${metrics.isNullOrBlank()}" })
        }
    }
    // endregion

    // region Methods: Internal log
    override fun isInternalLogFileAvailable(): Boolean = runCatching {
        paths.internalLogFile().exists()
    }.getOrDefault(false).also { isAvailable ->
        Logger.privateD(32768L, "Storage", { "isInternalLogFileAvailable(): isAvailable = $isAvailable" })
    }

    /**
     * Both modes go through ensure first. With append true, "b" written after "a" leaves "ab";
     * with append false the file holds only "b".
     */
    override fun writeInternalLog(internalLog: String, append: Boolean): Boolean {
        val file = paths.internalLogFile()
        return runCatching {
            FileHelper.ensure(file)

            if (append) {
                file.appendText(internalLog)
            } else {
                file.writeText(internalLog)
            }
            true
        }.getOrDefault(false).also { success ->
            Logger.privateD(32768L, "Storage", { "writeInternalLog(): success = $success" })
        }
    }

    override fun readInternalLog(): String? {
        val file = paths.internalLogFile()
        return runCatching {
            file.readText()
        }.getOrNull().also { internalLog ->
            Logger.privateD(32768L, "Storage", { "readInternalLog(): isNullOrBlank = ${internalLog.isNullOrBlank()}" })
        }
    }

    override fun deleteInternalLog(): Boolean {
        // Deletes the whole internal log directory, not only the log file, so anything else stored
        // in that directory goes too.
        val dir = paths.internalLogDir()
        return runCatching {
            dir.deleteRecursively()
            true
        }.getOrDefault(false).also { success ->
            Logger.privateD(32768L, "Storage", { "deleteInternalLog(): success = $success" })
        }
    }
    // endregion

    // region Methods: Video
    override fun deleteAllVideoFrames(sessionId: String, recordIndex: Int): Boolean {
        // Starts at true and becomes false only when a delete throws. File.delete() reports an
        // ordinary failure by returning false, which is not checked.
        var success = true

        // Only names ending in ".jpg" are matched. Frames written by writeVideoFrame with another
        // CompressFormat are left in place. A missing directory makes listFiles return null, so
        // nothing runs and the result stays true.
        paths.videoImageDir(sessionId, recordIndex).listFiles { _, name ->
            name.endsWith(".jpg")
        }?.forEach { file ->
            runCatching {
                file.delete()
            }.onFailure {
                success = false
            }
        }

        return success.also {
            Logger.privateD(32768L, "Storage", { "deleteAllVideoFrames(): sessionId = $sessionId, recordIndex = $recordIndex, success = $it" })
        }
    }

    override fun writeVideoFrame(
        sessionId: String,
        recordIndex: Int,
        frameIndex: Int,
        frame: Bitmap,
        format: Bitmap.CompressFormat,
        quality: Int
    ): Boolean {
        // One file per frame index. A second write to the same index replaces the earlier frame.
        val file = paths.videoFrameFile(sessionId, recordIndex, frameIndex)
        return runCatching {
            FileHelper.ensure(file)
            // use closes the stream even when compress or flush throws. The Boolean returned by
            // compress is not checked, so any run that throws nothing reports success.
            FileOutputStream(file).use {
                // quality follows Bitmap.compress, 0 to 100, and lossless formats such as PNG
                // ignore it.
                frame.compress(format, quality, it)
                it.flush()
            }
            true
        }.getOrDefault(false).also { success ->
            Logger.privateV(
                32768L,
                "Storage",
                { "writeVideoFrame(): sessionId = $sessionId, recordIndex = $recordIndex, frameIndex = $frameIndex, success = $success, width: ${frame.width}, height: ${frame.height}" }
            )
        }
    }

    override fun writeVideoConfig(
        sessionId: String,
        recordIndex: Int,
        videoConfiguration: String
    ): Boolean {
        // Stored next to the frames of the same session and record. writeText replaces an earlier
        // configuration.
        val file = paths.videoConfigFile(sessionId, recordIndex)
        return runCatching {
            FileHelper.ensure(file)
            file.writeText(videoConfiguration)
            true
        }.getOrDefault(false).also { success ->
            Logger.privateD(32768L, "Storage", { "writeVideoConfig(): sessionId = $sessionId, recordIndex = $recordIndex, success = $success" })
        }
    }

    /**
     * Null when no configuration was written for this pair or it cannot be read.
     */
    override fun readVideoConfig(sessionId: String, recordIndex: Int): String? {
        val file = paths.videoConfigFile(sessionId, recordIndex)
        return runCatching {
            file.readText()
        }.getOrNull().also { videoConfiguration ->
            Logger.privateD(32768L, "Storage", { "readVideoConfig(): sessionId = $sessionId, recordIndex = $recordIndex, isNullOrBlank = ${videoConfiguration.isNullOrBlank()}" })
        }
    }
    // endregion

    // region Methods: Application timestamps
    override fun readApplicationStartTimestamp(): Long? {
        // This and the following read methods return the value Preferences gives for the key, so
        // null stays distinct from 0 or false.
        return preferences.getLong(APPLICATION_START_TIMESTAMP)
    }

    override fun writeApplicationStartTimestamp(startTimestamp: Long) {
        preferences.putLong(APPLICATION_START_TIMESTAMP, startTimestamp).apply()
    }

    override fun deleteApplicationStartTimestamp() {
        // Removing the key lets later reads see the same value as a key that was never written.
        preferences.remove(APPLICATION_START_TIMESTAMP).apply()
    }

    override fun readLastApplicationSettleTimestamp(): Long? {
        return preferences.getLong(LAST_APPLICATION_SETTLE_TIMESTAMP)
    }

    override fun writeLastApplicationSettleTimestamp(timestamp: Long) {
        preferences.putLong(LAST_APPLICATION_SETTLE_TIMESTAMP, timestamp).apply()
    }

    override fun deleteLastApplicationSettleTimestamp() {
        preferences.remove(LAST_APPLICATION_SETTLE_TIMESTAMP).apply()
    }

    override fun readApplicationDurationInBackground(): Long? {
        return preferences.getLong(APPLICATION_DURATION_IN_BACKGROUND)
    }

    override fun writeApplicationDurationInBackground(durationInBackground: Long) {
        preferences.putLong(APPLICATION_DURATION_IN_BACKGROUND, durationInBackground).apply()
    }

    override fun deleteApplicationDurationInBackground() {
        preferences.remove(APPLICATION_DURATION_IN_BACKGROUND).apply()
    }

    override fun readLastStorageDirPath(): String? {
        return preferences.getString(LAST_STORAGE_DIR_PATH)
    }

    override fun writeLastStorageDirPath(value: String) {
        preferences.putString(LAST_STORAGE_DIR_PATH, value).apply()
    }

    override fun deleteLastStorageDirPath() {
        preferences.remove(LAST_STORAGE_DIR_PATH).apply()
    }

    override fun readLastVisitorId(): String? {
        return preferences.getString(LAST_VISITOR_ID)
    }

    override fun writeLastVisitorId(value: String) {
        preferences.putString(LAST_VISITOR_ID, value).apply()
    }

    override fun deleteLastVisitorId() {
        preferences.remove(LAST_VISITOR_ID).apply()
    }

    override fun readSessionToVisitorMap(): Map<String, String>? {
        // toMap() copies the stored map, so the caller holds a read-only snapshot that later
        // writes do not change.
        return preferences.getStringMap(SESSION_TO_VISITOR_MAP)?.toMap()
    }

    override fun writeSessionToVisitorMap(value: Map<String, String>) {
        // The whole map is replaced under one key. To add a single entry, read the map, add to a
        // copy and write it back.
        preferences.putStringMap(SESSION_TO_VISITOR_MAP, value).apply()
    }
    // endregion

    // region Methods: Server data
    override fun writeMaxVideoHeight(height: Int) {
        preferences.putInt(SERVER_MAX_VIDEO_HEIGHT, height).apply()
    }

    override fun readMaxVideoHeight(): Int? {
        return preferences.getInt(SERVER_MAX_VIDEO_HEIGHT)
    }

    override fun deleteMaxVideoHeight() {
        preferences.remove(SERVER_MAX_VIDEO_HEIGHT).apply()
    }


    override fun writeSdkSettingsSessionConfigurationStorage(value: String) {
        // Stored as one opaque string; no parsing happens here.
        preferences.putString(SDK_SETTINGS_SESSION_CONFIGURATION_STORAGE, value)
            .apply()
    }

    override fun readSdkSettingsSessionConfigurationStorage(): String? {
        return preferences.getString(SDK_SETTINGS_SESSION_CONFIGURATION_STORAGE)
    }

    override fun readSdkSettingKey(): String? {
        return preferences.getString(SDK_SETTING_KEY)
    }

    override fun writeSdkSettingKey(value: String) {
        preferences.putString(SDK_SETTING_KEY, value).apply()
    }

    /**
     * Boolean? keeps three states: null (not stored), true and false.
     */
    override fun readServerAnalytics(): Boolean? {
        return preferences.getBoolean(SERVER_ANALYTICS)
    }

    override fun writeServerAnalytics(analytics: Boolean) {
        preferences.putBoolean(SERVER_ANALYTICS, analytics).apply()
    }

    override fun deleteServerAnalytics() {
        preferences.remove(SERVER_ANALYTICS).apply()
    }

    override fun readSdkVideoSize(): String? {
        return preferences.getString(SDK_VIDEO_SIZE)
    }

    override fun writeSdkVideoSize(value: String) {
        preferences.putString(SDK_VIDEO_SIZE, value).apply()
    }

    override fun readServerSessionTimeout(): Long? {
        return preferences.getLong(SERVER_SESSION_TIMEOUT)
    }

    override fun writeServerSessionTimeout(timeout: Long) {
        preferences.putLong(SERVER_SESSION_TIMEOUT, timeout).apply()
    }

    override fun deleteServerSessionTimeout() {
        preferences.remove(SERVER_SESSION_TIMEOUT).apply()
    }

    override fun readServerCheckTimeout(): Long? {
        return preferences.getLong(SERVER_CHECK_TIMEOUT)
    }

    override fun writeServerCheckTimeout(timeout: Long) {
        preferences.putLong(SERVER_CHECK_TIMEOUT, timeout).apply()
    }

    override fun deleteServerCheckTimeout() {
        preferences.remove(SERVER_CHECK_TIMEOUT).apply()
    }

    override fun readServerIsSensitive(): Boolean? {
        return preferences.getBoolean(SERVER_IS_SENSITIVE)
    }

    override fun writeServerIsSensitive(sensitive: Boolean) {
        preferences.putBoolean(SERVER_IS_SENSITIVE, sensitive).apply()
    }

    override fun deleteServerIsSensitive() {
        preferences.remove(SERVER_IS_SENSITIVE).apply()
    }

    override fun readServerSessionUrlPattern(): String? {
        return preferences.getString(SERVER_SESSION_URL_PATTERN)
    }

    override fun writeServerSessionUrlPattern(value: String) {
        preferences.putString(SERVER_SESSION_URL_PATTERN, value).apply()
    }

    override fun deleteServerSessionUrlPattern() {
        preferences.remove(SERVER_SESSION_URL_PATTERN).apply()
    }

    override fun readServerVisitorUrlPattern(): String? {
        return preferences.getString(SERVER_VISITOR_URL_PATTERN)
    }

    override fun writeServerVisitorUrlPattern(value: String) {
        preferences.putString(SERVER_VISITOR_URL_PATTERN, value).apply()
    }

    override fun deleteServerVisitorUrlPattern() {
        preferences.remove(SERVER_VISITOR_URL_PATTERN).apply()
    }

    override fun readServerWriterHost(): String? {
        return preferences.getString(SERVER_WRITER_HOST)
    }

    override fun writeServerWriterHost(value: String) {
        preferences.putString(SERVER_WRITER_HOST, value).apply()
    }

    override fun deleteServerWriterHost() {
        preferences.remove(SERVER_WRITER_HOST).apply()
    }

    override fun readServerStoreGroup(): String? {
        return preferences.getString(SERVER_STORE_GROUP)
    }

    override fun writeServerStoreGroup(value: String) {
        preferences.putString(SERVER_STORE_GROUP, value).apply()
    }

    override fun deleteServerStoreGroup() {
        preferences.remove(SERVER_STORE_GROUP).apply()
    }

    override fun readServerInternalRenderingMode(): String? {
        return preferences.getString(SERVER_INTERNAL_RENDERING_MODE)
    }

    override fun writeServerInternalRenderingMode(value: String) {
        preferences.putString(SERVER_INTERNAL_RENDERING_MODE, value).apply()
    }

    override fun deleteServerInternalRenderingMode() {
        preferences.remove(SERVER_INTERNAL_RENDERING_MODE).apply()
    }

    /**
     * The key string behind SERVER_FRAMERATE is "LAST_CHECK_FRAMERATE", so this pair of values is
     * stored under that name.
     */
    override fun readServerFrameRate(): Int? {
        return preferences.getInt(SERVER_FRAMERATE)
    }

    override fun writeServerFrameRate(frameRate: Int) {
        preferences.putInt(SERVER_FRAMERATE, frameRate).apply()
    }

    override fun deleteServerFrameRate() {
        preferences.remove(SERVER_FRAMERATE).apply()
    }

    override fun readServerMaxSessionDuration(): Int? {
        return preferences.getInt(SERVER_MAX_SESSION_DURATION)
    }

    override fun writeServerMaxSessionDuration(duration: Int) {
        preferences.putInt(SERVER_MAX_SESSION_DURATION, duration).apply()
    }

    override fun deleteServerMaxSessionDuration() {
        preferences.remove(SERVER_MAX_SESSION_DURATION).apply()
    }

    override fun readServerMaxRecordDuration(): Int? {
        return preferences.getInt(SERVER_MAX_RECORD_DURATION)
    }

    override fun writeServerMaxRecordDuration(duration: Int) {
        preferences.putInt(SERVER_MAX_RECORD_DURATION, duration).apply()
    }

    override fun deleteServerMaxRecordDuration() {
        preferences.remove(SERVER_MAX_RECORD_DURATION).apply()
    }

    override fun readServerBitRate(): Int? {
        return preferences.getInt(SERVER_BITRATE)
    }

    override fun writeServerBitRate(bitRate: Int) {
        preferences.putInt(SERVER_BITRATE, bitRate).apply()
    }

    override fun deleteServerBitRate() {
        preferences.remove(SERVER_BITRATE).apply()
    }

    override fun readServerIsAllowedRecording(): Boolean? {
        return preferences.getBoolean(SERVER_IS_ALLOWED_RECORDING)
    }

    override fun writeServerIsAllowedRecording(allowed: Boolean) {
        preferences.putBoolean(SERVER_IS_ALLOWED_RECORDING, allowed).apply()
    }

    override fun deleteServerIsAllowedRecording() {
        preferences.remove(SERVER_IS_ALLOWED_RECORDING).apply()
    }

    override fun readServerRecordNetwork(): Boolean? {
        return preferences.getBoolean(SERVER_RECORD_NETWORK)
    }

    override fun writeServerRecordNetwork(recordNetwork: Boolean) {
        preferences.putBoolean(SERVER_RECORD_NETWORK, recordNetwork).apply()
    }

    override fun deleteServerRecordNetwork() {
        preferences.remove(SERVER_RECORD_NETWORK).apply()
    }

    override fun readServerMobileData(): Boolean? {
        return preferences.getBoolean(SERVER_MOBILE_DATA)
    }

    override fun writeServerMobileData(mobileData: Boolean) {
        preferences.putBoolean(SERVER_MOBILE_DATA, mobileData).apply()
    }

    override fun deleteServerMobileData() {
        preferences.remove(SERVER_MOBILE_DATA).apply()
    }
    // endregion

    override fun getFreeSpace(): Long =
        FileHelper.freeSpace(paths.storageRoot()).also {
            // sufficientSpaceInBasket calls this method twice, so each quota check logs two
            // free-space lines and may see two different values.
            Logger.privateV(32768L, "Storage", { "freeSpace: $it" })
        }

    /**
     * The cap is 50 MB, the minimum free space is 50 MB, and the ratio is 0.5. For example, with
     * 80 MB free the limit is min(50, 40) = 40 MB, so a 45 MB log directory counts as full. With
     * exactly 50 MB free, the check free > minFree fails and storage is full whatever the
     * directory size.
     */
    override fun isInternalLogStorageFull(): Boolean =
        (!sufficientSpaceInBasket(
            BasketItem(
                paths.internalLogDir(),
                ByteSize.ofMegabytes(50),
                ByteSize.ofMegabytes(50)
            )
        )).also {
            Logger.privateV(32768L, "Storage", { "isInternalLogStorageFull: $it" })
        }

    /**
     * The cap is 1000 MB, the minimum free space is 50 MB, and the ratio is 0.5. For example, with
     * 1500 MB free the limit is min(1000, 750) = 750 MB, so a 700 MB sessions directory is not
     * full. With 3000 MB free the fixed 1000 MB cap applies.
     */
    override fun isSessionStorageFull(): Boolean =
        (!sufficientSpaceInBasket(
            BasketItem(
                paths.sessionsDir(),
                ByteSize.ofMegabytes(1000),
                ByteSize.ofMegabytes(50)
            )
        )).also {
            Logger.privateV(32768L, "Storage", { "isSessionStorageFull: $it" })
        }

    private fun sufficientSpaceInBasket(basket: BasketItem): Boolean {
        val dirSize = ScopeHolder.directorySize(basket.dir)
        // Long times Float gives a Float with about seven significant digits; toLong then
        // truncates. For large free-space values, the result is therefore rounded before it is
        // compared.
        val maxSize = minOf(basket.maxSize, (getFreeSpace() * basket.ratio).toLong())
        // Both conditions must hold: the directory is strictly below the limit, and free space is
        // strictly above minFree. free space is read again here rather than reusing the earlier
        // reading.
        return dirSize < maxSize && getFreeSpace() > basket.minFree
    }

    companion object {
        const val VERSION = 2

        /**
         * The stored key is the string value, not the constant name. Changing a string makes
         * values saved under the old string unreachable.
         */
        const val JOB_ID_TABLE_LAST_NUMBER = "JOB_ID_TABLE_LAST_NUMBER"
        const val SDK_VIDEO_SIZE = "SDK_VIDEO_SIZE"
        const val SERVER_MAX_VIDEO_HEIGHT = "SERVER_MAX_VIDEO_HEIGHT"
        const val JOB_ID_TABLE = "JOB_ID_TABLE"
        const val LAST_APPLICATION_SETTLE_TIMESTAMP = "LAST_APPLICATION_SETTLE_TIMESTAMP"
        const val APPLICATION_DURATION_IN_BACKGROUND = "APPLICATION_DURATION_IN_BACKGROUND"
        const val LAST_STORAGE_DIR_PATH = "LAST_STORAGE_DIR_PATH"
        const val LAST_VISITOR_ID = "LAST_VISITOR_ID"
        const val APPLICATION_START_TIMESTAMP = "APPLICATION_START_TIMESTAMP"
        const val SESSION_TO_VISITOR_MAP = "SESSION_TO_VISITOR_MAP"
        const val SDK_SETTINGS_SESSION_CONFIGURATION_STORAGE =
            "SDK_SETTINGS_SESSION_CONFIGURATION_STORAGE"
        const val SDK_SETTING_KEY = "SDK_SETTING_KEY"
        const val SERVER_ANALYTICS = "SERVER_ANALYTICS"
        const val SERVER_CHECK_TIMEOUT = "SERVER_CHECK_TIMEOUT"
        const val SERVER_SESSION_TIMEOUT = "SERVER_SESSION_TIMEOUT"
        const val SERVER_IS_SENSITIVE = "SERVER_IS_SENSITIVE"
        const val SERVER_SESSION_URL_PATTERN = "SERVER_SESSION_URL_PATTERN"
        const val SERVER_VISITOR_URL_PATTERN = "SERVER_VISITOR_URL_PATTERN"
        const val SERVER_WRITER_HOST = "SERVER_WRITER_HOST"
        const val SERVER_STORE_GROUP = "SERVER_STORE_GROUP"
        const val SERVER_INTERNAL_RENDERING_MODE = "SERVER_INTERNAL_RENDERING_MODE"
        /**
         * The strings differ from the constant names here and on the next line. Data already on
         * the device sits under these strings.
         */
        const val SERVER_FRAMERATE = "LAST_CHECK_FRAMERATE"
        const val SERVER_BITRATE = "LAST_CHECK_BITRATE"
        const val SERVER_RECORD_NETWORK = "SERVER_RECORD_NETWORK"
        const val SERVER_MOBILE_DATA = "SERVER_MOBILE_DATA"
        const val SERVER_IS_ALLOWED_RECORDING = "SERVER_IS_ALLOWED_RECORDING"
        const val SERVER_MAX_SESSION_DURATION = "SERVER_MAX_SESSION_DURATION"
        const val SERVER_MAX_RECORD_DURATION = "SERVER_MAX_RECORD_DURATION"

        // region Instance
        private var instance: Storage? = null

        /**
         * Only the first call uses its context to build the instance. Later calls return the
         * existing object, and their context is ignored.
         */
        fun attach(context: Context): Storage {
            Logger.privateV(32768L, "Storage", { "attach(): Storage attached." })

            if (instance == null) {
                instance = Storage(context)
            }

            // The cast is needed because instance is a mutable var, which Kotlin does not
            // smart-cast to non-null after the check.
            return instance as Storage
        }
        // endregion
    }
}
