// Stand-in for the session-recording SDK's storage interface IStorage (the SDK is not served by
// any registry): the operations of the SDK's file and preference storage, as its Storage class
// implements them.
package com.cyvazo.sdk.common.storage

import android.graphics.Bitmap
import java.io.File

internal interface IStorage {
    fun createOtelDataFile(id: String): File
    fun getOtelDataFile(id: String): File
    fun getWireframeFile(sessionName: String, recordIndex: Int): File
    fun writeWireframe(sessionId: String, recordIndex: Int, wireframe: ByteArray): Boolean
    fun isWireframeFileAvailable(sessionId: String, recordIndex: Int): Boolean
    fun createVideoFile(sessionId: String, recordIndex: Int): File
    fun isVideoFileAvailable(sessionId: String, recordIndex: Int): Boolean
    fun getVideoFile(sessionId: String, recordIndex: Int): File
    fun getVideoImageDir(sessionId: String, recordIndex: Int): File
    fun getConsistentDirPath(): String
    fun deleteInconsistentPath(path: String)
    fun getSessionIds(): List<String>
    fun hasSessionData(sessionId: String): Boolean
    fun deleteSession(sessionId: String): Boolean
    fun deleteOldestSession(excludeSessionId: String): String?
    fun readJobIdTableLastNumber(): Int?
    fun writeJobIdTableLastNumber(lastNumber: Int)
    fun readJobIdTable(): String?
    fun writeJobIdTable(value: String)
    fun getRecordIndexes(sessionId: String): List<Int>
    fun writeRecord(sessionId: String, recordIndex: Int, recordJson: String): Boolean
    fun readRecord(sessionId: String, recordIndex: Int): String?
    fun deleteRecord(sessionId: String, recordIndex: Int): Boolean
    fun writeIdentification(visitorId: String, identification: String): Boolean
    fun readIdentification(visitorId: String): String?
    fun deleteIdentification(visitorId: String): Boolean
    fun writeMetrics(sessionId: String, recordIndex: Int, metrics: String): Boolean
    fun readMetrics(sessionId: String, recordIndex: Int): String?
    fun isInternalLogFileAvailable(): Boolean
    fun writeInternalLog(internalLog: String, append: Boolean): Boolean
    fun readInternalLog(): String?
    fun deleteInternalLog(): Boolean
    fun deleteAllVideoFrames(sessionId: String, recordIndex: Int): Boolean
    fun writeVideoFrame(sessionId: String, recordIndex: Int, frameIndex: Int, frame: Bitmap, format: Bitmap.CompressFormat, quality: Int): Boolean
    fun writeVideoConfig(sessionId: String, recordIndex: Int, videoConfiguration: String): Boolean
    fun readVideoConfig(sessionId: String, recordIndex: Int): String?
    fun readApplicationStartTimestamp(): Long?
    fun writeApplicationStartTimestamp(startTimestamp: Long)
    fun deleteApplicationStartTimestamp()
    fun readLastApplicationSettleTimestamp(): Long?
    fun writeLastApplicationSettleTimestamp(timestamp: Long)
    fun deleteLastApplicationSettleTimestamp()
    fun readApplicationDurationInBackground(): Long?
    fun writeApplicationDurationInBackground(durationInBackground: Long)
    fun deleteApplicationDurationInBackground()
    fun readLastStorageDirPath(): String?
    fun writeLastStorageDirPath(value: String)
    fun deleteLastStorageDirPath()
    fun readLastVisitorId(): String?
    fun writeLastVisitorId(value: String)
    fun deleteLastVisitorId()
    fun readSessionToVisitorMap(): Map<String, String>?
    fun writeSessionToVisitorMap(value: Map<String, String>)
    fun writeMaxVideoHeight(height: Int)
    fun readMaxVideoHeight(): Int?
    fun deleteMaxVideoHeight()
    fun writeSdkSettingsSessionConfigurationStorage(value: String)
    fun readSdkSettingsSessionConfigurationStorage(): String?
    fun readSdkSettingKey(): String?
    fun writeSdkSettingKey(value: String)
    fun readServerAnalytics(): Boolean?
    fun writeServerAnalytics(analytics: Boolean)
    fun deleteServerAnalytics()
    fun readSdkVideoSize(): String?
    fun writeSdkVideoSize(value: String)
    fun readServerSessionTimeout(): Long?
    fun writeServerSessionTimeout(timeout: Long)
    fun deleteServerSessionTimeout()
    fun readServerCheckTimeout(): Long?
    fun writeServerCheckTimeout(timeout: Long)
    fun deleteServerCheckTimeout()
    fun readServerIsSensitive(): Boolean?
    fun writeServerIsSensitive(sensitive: Boolean)
    fun deleteServerIsSensitive()
    fun readServerSessionUrlPattern(): String?
    fun writeServerSessionUrlPattern(value: String)
    fun deleteServerSessionUrlPattern()
    fun readServerVisitorUrlPattern(): String?
    fun writeServerVisitorUrlPattern(value: String)
    fun deleteServerVisitorUrlPattern()
    fun readServerWriterHost(): String?
    fun writeServerWriterHost(value: String)
    fun deleteServerWriterHost()
    fun readServerStoreGroup(): String?
    fun writeServerStoreGroup(value: String)
    fun deleteServerStoreGroup()
    fun readServerInternalRenderingMode(): String?
    fun writeServerInternalRenderingMode(value: String)
    fun deleteServerInternalRenderingMode()
    fun readServerFrameRate(): Int?
    fun writeServerFrameRate(frameRate: Int)
    fun deleteServerFrameRate()
    fun readServerMaxSessionDuration(): Int?
    fun writeServerMaxSessionDuration(duration: Int)
    fun deleteServerMaxSessionDuration()
    fun readServerMaxRecordDuration(): Int?
    fun writeServerMaxRecordDuration(duration: Int)
    fun deleteServerMaxRecordDuration()
    fun readServerBitRate(): Int?
    fun writeServerBitRate(bitRate: Int)
    fun deleteServerBitRate()
    fun readServerIsAllowedRecording(): Boolean?
    fun writeServerIsAllowedRecording(allowed: Boolean)
    fun deleteServerIsAllowedRecording()
    fun readServerRecordNetwork(): Boolean?
    fun writeServerRecordNetwork(recordNetwork: Boolean)
    fun deleteServerRecordNetwork()
    fun readServerMobileData(): Boolean?
    fun writeServerMobileData(mobileData: Boolean)
    fun deleteServerMobileData()
    fun getFreeSpace(): Long
    fun isInternalLogStorageFull(): Boolean
    fun isSessionStorageFull(): Boolean
}
