// Stand-in for datastore's uncloseable output stream under its obfuscated name: writes go to the
// file's stream, close() leaves it open (the data store closes it after syncing).
package app.checkout3

import java.io.OutputStream

class p_2(@JvmField val a: OutputStream) : OutputStream() {
    override fun write(b: Int) {
        a.write(b)
    }

    override fun write(b: ByteArray, off: Int, len: Int) {
        a.write(b, off, len)
    }

    override fun flush() {
        a.flush()
    }

    override fun close() {}
}
