// Stand-in for the session-recording SDK's directory size helper (the SDK is not served by any
// registry; the code names it ScopeHolder): the bytes taken by all files under a directory.
package com.cyvazo.sdk.common.storage

import java.io.File

internal object ScopeHolder {
    fun directorySize(dir: File): Long = dir.walkTopDown().filter { it.isFile }.sumOf { it.length() }
}
