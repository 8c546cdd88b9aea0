/*
 * Wraps one map marker delegate and sets its icon either from the build's map pin drawable,
 * optionally scaled, or from a remote image loaded by Picasso. Remote loads deliver to a kind-0
 * BitmapTarget kept in a field, which sends the bitmap to the same delegate. loadImage and remove
 * cancel that target's pending request first, so only the latest load can change the icon. Marker
 * calls go through parcels sent to the delegate's proxy, and a RemoteException surfaces as the
 * unchecked RuntimeRemoteException.
 */
package app.transition;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.squareup.picasso.Picasso;
import app.locations2.MarkerTag;
import com.squareup.picasso.RequestCreator;
import kotlin.jvm.internal.Intrinsics;

public final class MarkerIconHolder extends map.MapMarker {
    public final c4.e_2 mapDelegate;
    /**
     * Kept in a field for the holder's lifetime because Picasso holds targets only weakly; reusing
     * one instance also lets cancelRequest find the earlier request.
     */
    public final BitmapTarget callback;

    public MarkerIconHolder(c4.e_2 delegate) {
        super(delegate);
        this.mapDelegate = delegate;
        this.callback = new BitmapTarget(0, this);
    }

    public final void remove() {
        // Cancels first so a bitmap arriving later cannot reach the marker through the callback;
        // then sends transaction code 1 with an empty parcel.
        Picasso.get().cancelRequest(this.callback);
        c4.e_2 marker = this.mapDelegate;
        marker.getClass();
        try {
            p3.a_2 proxy = (v3.a_2) marker.a;
            proxy.transact(proxy.obtainParcel(), 1);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Two holders are equal when they wrap equal delegates, and hashCode uses the same
        // delegate, so holders work as map keys.
        return (obj instanceof MarkerIconHolder) && Intrinsics.areEqual(this.mapDelegate, ((MarkerIconHolder) obj).mapDelegate);
    }

    @Override
    public final int hashCode() {
        return this.mapDelegate.hashCode();
    }

    public final void setIcon(Context context, Integer iconScale) {
        BitmapDescriptor fromResource;
        Integer iconResourceId = mapPinResourceId(context);
        if (iconResourceId != null) {
            if (iconScale == null) {
                fromResource = BitmapDescriptorFactory.fromResource(iconResourceId);
            } else {
                try {
                    Bitmap decodeResource = BitmapFactory.decodeResource(context.getResources(), iconResourceId.intValue());
                    // Example: a 64x96 pin with iconScale 48 gives ratio 0.667 and a 32x48 bitmap.
                    // A decode that returns null, or a width that truncates to 0, throws and falls
                    // back to the default marker.
                    float width = ((float) decodeResource.getWidth()) / ((float) decodeResource.getHeight());
                    // Keep the aspect ratio while scaling to the requested height
                    Bitmap scaledBitmap = Bitmap.createScaledBitmap(decodeResource, (int) (((float) iconScale.intValue()) * width), iconScale, true);
                    Intrinsics.checkNotNullExpressionValue(scaledBitmap, "createScaledBitmap(...)");
                    fromResource = BitmapDescriptorFactory.fromBitmap(scaledBitmap);
                } catch (Exception e) {
                    fromResource = BitmapDescriptorFactory.defaultMarker();
                }
            }
        } else {
            // Without an ic_map_pin drawable the default marker is used, whatever iconScale is.
            fromResource = BitmapDescriptorFactory.defaultMarker();
        }
        p3.a_2 markerDelegate = (v3.a_2) this.mapDelegate.a;
        try {
            k3.b_2 handle = fromResource.zza();
            p3.a_2 proxy = markerDelegate;
            Parcel data = proxy.obtainParcel();
            v3.d_2.write(data, handle);
            proxy.transact(data, 18);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /** The build's map pin drawable (ic_map_pin), or null when it has none. */
    private static Integer mapPinResourceId(Context context) {
        int id = context.getResources().getIdentifier("ic_map_pin", "drawable", context.getPackageName());
        return id != 0 ? Integer.valueOf(id) : null;
    }

    public final void loadImage(String str, Integer iconScale) {
        Picasso loader = Picasso.get();
        BitmapTarget target = this.callback;
        loader.cancelRequest(target);
        RequestCreator iconRequest = Picasso.get().load(str);
        // With a scale the image is fitted inside an iconScale square, e.g. 200x100 at 50 becomes
        // 50x25; without one it loads unresized.
        if (iconScale != null) {
            int intValue = iconScale;
            int intValue1 = iconScale;
            iconRequest.resize(intValue, intValue1);
            iconRequest.centerInside();
        }
        iconRequest.into(target);
    }

    public final void setTapListener(MarkerTag tapListener) {
        c4.e_2 marker = this.mapDelegate;
        marker.getClass();
        try {
            p3.a_2 markerDelegate = (v3.a_2) marker.a;
            // The listener is wrapped into a handle and sent with transaction code 29.
            k3.b_2 wrapper = k3.d_2.F(tapListener);
            p3.a_2 proxy = markerDelegate;
            Parcel data = proxy.obtainParcel();
            v3.d_2.write(data, wrapper);
            proxy.transact(data, 29);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
