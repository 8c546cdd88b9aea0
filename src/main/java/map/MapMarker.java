package map;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;

/**
 * A location marker shown on the locations map: the map's marker, with its tag (the style it was
 * last drawn with) set through the marker's delegate. Open, so the icon holder that the markers
 * are drawn with (app.transition.MarkerIconHolder) can stand in the same marker map.
 */
public class MapMarker {
    public final c4.e_2 marker;

    public MapMarker(c4.e_2 marker) {
        this.marker = marker;
    }

    /** Keeps the tag on the marker; it is read back through the marker's delegate (call 30). */
    public void setMarkerTag(Object tag) {
        try {
            p3.a_2 delegate = (v3.a_2) marker.a;
            Parcel parcel = delegate.D();
            v3.d_2.c(parcel, k3.d_2.F(tag).asBinder());
            delegate.G(parcel, 29);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /** Takes the marker off the map. */
    public void remove() {
        try {
            p3.a_2 delegate = (v3.a_2) marker.a;
            delegate.G(delegate.D(), 1);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
