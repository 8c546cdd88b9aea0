// Stand-in for the session-recording SDK's file helpers (the SDK is not served by any registry).
package com.cyvazo.sdk.common.storage

import java.io.File

internal object FileHelper {

    /** Makes the file (and its directories) exist and returns it. */
    fun ensure(file: File): File {
        file.parentFile?.mkdirs()
        if (!file.exists()) {
            file.createNewFile()
        }
        return file
    }

    /** The least recently modified session directory, or null when there is none. */
    fun oldestSession(sessionsDir: File): File? =
        sessionsDir.listFiles()?.filter { it.isDirectory }?.minByOrNull { it.lastModified() }

    /** Free bytes on the volume of the given directory. */
    fun freeSpace(dir: File): Long {
        var existing: File? = dir
        while (existing != null && !existing.exists()) {
            existing = existing.parentFile
        }
        return existing?.usableSpace ?: 0L
    }
}
