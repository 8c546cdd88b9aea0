// Stand-in for the session-recording SDK's ByteSize (the SDK is not served by any registry): a
// size limit, in bytes.
package com.cyvazo.sdk.common.storage

internal class ByteSize private constructor(val inBytes: Long) {
    companion object {
        fun ofMegabytes(megabytes: Long): ByteSize = ByteSize(megabytes * 1024L * 1024L)
    }
}
