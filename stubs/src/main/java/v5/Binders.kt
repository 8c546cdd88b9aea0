// Stand-ins for play-core's asset-module service binder types under their obfuscated names:
// u_2 the service interface, s_2 its proxy for a binder in another process, i_2 the converter from
// a binder to the service (asInterface).
package v5

import android.os.IBinder
import android.os.IInterface

interface u_2 : IInterface

class s_2(private val remote: IBinder) : u_2 {
    override fun asBinder(): IBinder = remote
}

interface i_2 {
    fun j(iBinder: IBinder?): Any?
}
