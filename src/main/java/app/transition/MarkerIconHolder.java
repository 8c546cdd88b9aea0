package app.transition;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import a4.MarkerIcon;
import c4.MapMarker;
import c6.UnsetMarker;
import app.locations2.Location;
import k3.RemoteHandle;
import k3.RemoteObjectWrapper;
import kotlin.jvm.internal.Intrinsics;
import app.auth.signin.BinderProxy;
import v3.MarkerDelegate;
import v3.MarkerDelegateProxy;
import v3.ParcelUtils;
import vf.ImageLoader;
import vf.ImageRequest;
import vf.RequestOptions;
import yi.Preconditions;

/**
 * Wraps a map marker and the image target that sets its icon; equality and hash follow the marker
 * only.
 */
public final class MarkerIconHolder {
    public final MapMarker mapDelegate;
    public final BitmapTarget callback;

    public MarkerIconHolder(MapMarker delegate) {
        this.mapDelegate = delegate;
        // One target per holder, so later loads and remove() can cancel the earlier request by
        // this target.
        this.callback = new BitmapTarget(0, this);
    }

    public final void remove() {
        // Cancelling first stops a pending load from setting an icon on a removed marker.
        ImageLoader.get().cancelRequest(this.callback);
        MapMarker marker = this.mapDelegate;
        marker.getClass();
        try {
            BinderProxy proxy = (MarkerDelegateProxy) marker.delegate;
            // Transaction 1 with empty data removes the marker.
            proxy.transact(proxy.obtainData(), 1);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof MarkerIconHolder) && Intrinsics.areEqual(this.mapDelegate, ((MarkerIconHolder) obj).mapDelegate);
    }

    @Override
    public final int hashCode() {
        return this.mapDelegate.hashCode();
    }

    public final void setIcon(Context context, Integer iconScale) {
        MarkerIcon fromResource;
        // Without a resource id the marker gets the default icon.
        Integer iconResourceId = Preconditions.iconResourceId(context);
        if (iconResourceId != null) {
            if (iconScale == null) {
                fromResource = UnsetMarker.fromResource(iconResourceId);
            } else {
                try {
                    Bitmap decodeResource = BitmapFactory.decodeResource(context.getResources(), iconResourceId.intValue());
                    // The width to height ratio; a 40x80 bitmap gives 0.5, so scale 100 yields
                    // 50x100.
                    float width = ((float) decodeResource.getWidth()) / ((float) decodeResource.getHeight());
                    // Keep the aspect ratio while scaling to the requested height
                    Bitmap scaledBitmap = Bitmap.createScaledBitmap(decodeResource, (int) (((float) iconScale.intValue()) * width), iconScale, true);
                    Intrinsics.checkNotNullExpressionValue(scaledBitmap, "createScaledBitmap(...)");
                    fromResource = UnsetMarker.fromBitmap(scaledBitmap);
                } catch (Exception e) {
                    fromResource = UnsetMarker.defaultMarker();
                }
            }
        } else {
            fromResource = UnsetMarker.defaultMarker();
        }
        MarkerDelegate markerDelegate = this.mapDelegate.delegate;
        try {
            RemoteHandle handle = fromResource.handle;
            BinderProxy proxy = (MarkerDelegateProxy) markerDelegate;
            Parcel data = proxy.obtainData();
            ParcelUtils.writeBinder(data, handle);
            proxy.transact(data, 18);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void loadImage(String str, Integer iconScale) {
        ImageLoader loader = ImageLoader.get();
        BitmapTarget target = this.callback;
        // Cancels any earlier request so an older image cannot overwrite this one.
        loader.cancelRequest(target);
        ImageRequest iconRequest = ImageLoader.get().load(str);
        // With a scale the image is resized into a square of that size, keeping the aspect ratio
        // through centerInside.
        if (iconScale != null) {
            int intValue = iconScale;
            int intValue1 = iconScale;
            RequestOptions options = iconRequest.options;
            options.resize(intValue, intValue1);
            // centerInside cannot be combined with centerCrop, so the options must not already ask
            // for centerCrop.
            if (options.centerCrop) {
                throw new IllegalStateException("Center inside can not be used after calling centerCrop");
            } else {
                options.centerInside = true;
            }
        }
        iconRequest.into(target);
    }

    public final void setTapListener(Location tapListener) {
        MapMarker marker = this.mapDelegate;
        marker.getClass();
        try {
            MarkerDelegate markerDelegate = marker.delegate;
            RemoteObjectWrapper wrapper = new RemoteObjectWrapper(tapListener);
            BinderProxy proxy = (MarkerDelegateProxy) markerDelegate;
            Parcel data = proxy.obtainData();
            ParcelUtils.writeBinder(data, wrapper);
            // Transaction 29 sends the wrapped listener object to the remote marker.
            proxy.transact(data, 29);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
