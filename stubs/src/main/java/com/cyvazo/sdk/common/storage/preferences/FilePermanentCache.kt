// Stand-in for the session-recording SDK's FilePermanentCache (the SDK is not served by any
// registry): a text file in the SDK's permanent cache directory that holds its preferences.
package com.cyvazo.sdk.common.storage.preferences

import java.io.File

class FilePermanentCache(private val dir: File) {
    private val file: File get() = File(dir, "preferences.json")

    fun read(): String? = runCatching { file.takeIf { it.exists() }?.readText() }.getOrNull()

    fun write(content: String): Boolean = runCatching {
        dir.mkdirs()
        file.writeText(content)
        true
    }.getOrDefault(false)
}
