// Adapter for datastore's protobuf CodedOutputStream under its obfuscated name: built on an output
// stream with a buffer size; h = the bytes written so far, R0 = flush.
package androidx.datastore.preferences.protobuf

import java.io.OutputStream

class n_2(out: OutputStream, bufferSize: Int) {
    @JvmField
    val a: CodedOutputStream = CodedOutputStream.newInstance(out, bufferSize)

    val h: Int
        get() = a.totalBytesWritten

    fun R0() {
        a.flush()
    }
}
