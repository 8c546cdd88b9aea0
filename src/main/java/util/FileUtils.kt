package util

import java.io.File
import runtime.Checks

/** File helpers of the app's start code. */
object FileUtils {
    /** The HTTP disk cache size for an existing directory (2% of its file system, 5 MB to 50 MB). */
    @JvmStatic
    fun calculateCacheSize(dir: File): Long = Checks.cacheSizeFor(dir)
}
