/*
 * Acts on its one argument by the mode set at construction: mode 0 sends the flag, inverted,
 * through a remote call on a map handle, and every other mode logs a check-in prompt event only
 * when the flag is true.
 */
package app.locations2

import android.os.RemoteException
import com.google.android.gms.maps.model.RuntimeRemoteException
import app.checkin2.EventTracker
import com.google.android.gms.maps.GoogleMap as MapHandle
import p3.a_2 as RemoteDelegate

class BooleanParcelConsumer(private val mode: Int, private val flag: Boolean) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        // The flag as 0 or 1, so true becomes 1 and the remote call gets 0.
        val value = if (flag) 1 else 0
        when (mode) {
            0 -> {
                val marker = param as MapHandle
                val dynamicWrapper = marker.c()
                try {
                    val remoteObject = dynamicWrapper.a as RemoteDelegate
                    val parcel = remoteObject.D()
                    // The remote call takes the inverted flag as its only argument.
                    parcel.writeInt(value xor 1)
                    remoteObject.G(parcel, 4)
                } catch (e: RemoteException) {
                    // The checked RemoteException is rethrown unchecked, since invoke cannot
                    // declare it.
                    throw RuntimeRemoteException(e)
                }
            }
            else -> {
                if (flag) {
                    EventTracker.logEvent("Prompted_Checkin_Shown")
                }
            }
        }
    }
}
