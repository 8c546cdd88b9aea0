// Stand-in for play-services-location's service proxy under its obfuscated name: D = a data parcel
// with the interface token written, E = a call that waits for the reply (exceptions read back),
// G = a one-way call.
package app.location

import android.os.IBinder
import android.os.Parcel

open class b0_2(private val remote: IBinder, private val descriptor: String) {
    fun D(): Parcel {
        val data = Parcel.obtain()
        data.writeInterfaceToken(descriptor)
        return data
    }

    fun E(data: Parcel, code: Int): Parcel {
        val reply = Parcel.obtain()
        try {
            remote.transact(code, data, reply, 0)
            reply.readException()
        } catch (e: RuntimeException) {
            reply.recycle()
            throw e
        } finally {
            data.recycle()
        }
        return reply
    }

    fun G(data: Parcel, code: Int) {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY)
        } finally {
            data.recycle()
        }
    }
}
