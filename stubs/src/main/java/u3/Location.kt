// Stand-ins for play-services-location's client internals under their obfuscated names: l_2 the
// connected location client (z = whether the service offers a feature, p = the service), b_2 a
// location API marker, g_2 the binder handed to the service for the answer, e_2 the parcel helpers
// (c = write a parcelable with its presence marker, a = read one back).
package u3

import android.os.Binder
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.Feature

abstract class l_2 : d3.j_2() {
    abstract fun z(feature: Feature): Boolean
    abstract fun p(): Any
}

interface b_2

class g_2(@JvmField val a: j4.h_2) : Binder()

object e_2 {
    @JvmStatic
    fun c(parcel: Parcel, value: Parcelable?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            value.writeToParcel(parcel, 0)
        }
    }

    @JvmStatic
    fun a(parcel: Parcel, creator: Parcelable.Creator<*>): Any? =
        if (parcel.readInt() == 0) null else creator.createFromParcel(parcel)
}
