package app.wallet2

import android.os.BadParcelableException
import android.os.Parcel
import android.os.Parcelable

/**
 * Reads the arguments of a binder call: a nullable parcelable is written as a presence flag
 * followed by the object, and a call must use up every byte it was sent.
 */
object ParcelReader {

    @JvmStatic
    fun <T : Parcelable> readParcelable(parcel: Parcel, creator: Parcelable.Creator<T>): T? =
        if (parcel.readInt() == 0) null else creator.createFromParcel(parcel)

    @JvmStatic
    fun enforceNoDataAvail(parcel: Parcel) {
        val left = parcel.dataAvail()
        if (left > 0) {
            throw BadParcelableException("Parcel data not fully consumed, unread size: $left")
        }
    }
}
