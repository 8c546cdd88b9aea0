// Stand-in for play-services-location's last-location request under its obfuscated name: the
// maximum age of an acceptable location, its granularity, whether to bypass settings, the module id
// and the impersonated client; written to a parcel in that order.
package z3

import android.os.Parcel
import android.os.Parcelable

class a_2(
    @JvmField val maxUpdateAgeMillis: Long,
    @JvmField val granularity: Int,
    @JvmField val bypass: Boolean,
    @JvmField val moduleId: String?,
    @JvmField val impersonation: Parcelable?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(maxUpdateAgeMillis)
        dest.writeInt(granularity)
        dest.writeInt(if (bypass) 1 else 0)
        dest.writeString(moduleId)
        dest.writeParcelable(impersonation, flags)
    }
}
