// Stand-in for the maps library's obfuscated CircleOptions name c4.d_2 (maps is not served by any
// registry): centre (a), radius in metres (b), stroke width (c) and fill colour (e) of a circle,
// carried in parcels to the map delegate.
package c4;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.maps.model.LatLng;

public class d_2 implements Parcelable {
    public LatLng a;
    public double b;
    public float c = 10.0f;
    public int e;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(a == null ? 0 : 1);
        if (a != null) {
            a.writeToParcel(out, flags);
        }
        out.writeDouble(b);
        out.writeFloat(c);
        out.writeInt(e);
    }

    public static final Parcelable.Creator<d_2> CREATOR = new Parcelable.Creator<d_2>() {
        @Override
        public d_2 createFromParcel(Parcel in) {
            d_2 options = new d_2();
            options.a = in.readInt() == 0 ? null : LatLng.CREATOR.createFromParcel(in);
            options.b = in.readDouble();
            options.c = in.readFloat();
            options.e = in.readInt();
            return options;
        }

        @Override
        public d_2[] newArray(int size) {
            return new d_2[size];
        }
    };
}
