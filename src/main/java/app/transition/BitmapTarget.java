package app.transition;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import a4.MarkerIcon;
import c4.MapMarker;
import c6.UnsetMarker;
import k3.RemoteHandle;
import kotlin.jvm.internal.Intrinsics;
import app.auth.signin.BinderProxy;
import se.StampEvent;
import app.awards.ui.StampView;
import kotlin.Unit;
import app.rx3.ButtonClickAction;
import v3.MarkerDelegate;
import v3.MarkerDelegateProxy;
import v3.ParcelUtils;
import vf.ImageTarget;

/**
 * Image load target whose behaviour is picked by kind: 0 sets a map marker icon on a
 * MarkerIconHolder, any other value reports results to a StampView.
 */
public final class BitmapTarget implements ImageTarget {
    public final int kind;
    public final Object owner;

    public BitmapTarget(int kind, Object obj) {
        this.kind = kind;
        this.owner = obj;
    }

    @Override
    public final void onPrepareLoad(Drawable drawable) {
    }

    @Override
    public final void onLoadFailed() {
        switch (this.kind) {
            // Kind 0 leaves the marker icon unchanged when loading fails.
            case 0:
                return;
            default: {
                StampView stampView = (StampView) this.owner;
                // A failed load is reported as a StampEvent with code 0.
                stampView.subject.onNext(new StampEvent(stampView, 0));
                return;
            }
        }
    }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(bitmap, "bitmap");
                // Kind 0 is only built by MarkerIconHolder, so this cast relies on that pairing.
                MapMarker marker = ((MarkerIconHolder) this.owner).mapDelegate;
                MarkerIcon fromBitmap = UnsetMarker.fromBitmap(bitmap);
                MarkerDelegate markerDelegate = marker.delegate;
                try {
                    RemoteHandle handle = fromBitmap.handle;
                    BinderProxy proxy = (MarkerDelegateProxy) markerDelegate;
                    Parcel data = proxy.obtainData();
                    ParcelUtils.writeBinder(data, handle);
                    // Sends the icon handle to the remote marker as transaction 18, the same code
                    // setIcon uses.
                    proxy.transact(data, 18);
                    return;
                } catch (RemoteException e) {
                    // The remote failure is rethrown unchecked, so it reaches the image loader's
                    // callback thread.
                    throw new RuntimeRemoteException(e);
                }
            }
            default: {
                // unit stays null only when no bitmap was given, which picks the fallback event
                // below.
                Unit unit = null;
                if (bitmap != null) {
                    StampView stampView = (StampView) this.owner;
                    stampView.subject.onNext(new ButtonClickAction(stampView, 8, bitmap));
                    unit = Unit.INSTANCE;
                }
                if (unit == null) {
                    StampView stampView = (StampView) this.owner;
                    // A null bitmap is reported as a StampEvent with code 1, apart from load
                    // failure (code 0).
                    stampView.subject.onNext(new StampEvent(stampView, 1));
                    return;
                }
                return;
            }
        }
    }
}
