package app.startorder

import android.os.Parcel
import android.os.Parcelable

/** How an order is started at the table: order to table (OTT) or pay at table (PAT). */
enum class OrderMode : Parcelable {
    OTT,
    PAT;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderMode> = object : Parcelable.Creator<OrderMode> {
            override fun createFromParcel(source: Parcel): OrderMode = valueOf(source.readString()!!)

            override fun newArray(size: Int): Array<OrderMode?> = arrayOfNulls(size)
        }
    }
}
