/*
 * Picasso load target serving two kinds of owner, chosen by kind. Kind 0 owns a MarkerIconHolder
 * and applies each loaded bitmap as that marker's icon. Any other kind owns a StampView and
 * reports success or failure to the view's subject. Picasso calls these methods for a request
 * started with into(target).
 */
package app.transition;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.squareup.picasso.Picasso;
import kotlin.jvm.internal.Intrinsics;
import app.awards.ui.DrawableSupplier;
import app.awards.ui.StampView;
import kotlin.Unit;
import app.rx3.ButtonClickAction;
import com.squareup.picasso.Target;

public final class BitmapTarget implements Target {
    /**
     * Selects the owner type; any value but 0 casts the owner to StampView, so a mismatched owner
     * fails with ClassCastException on the first load or failure callback.
     */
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
    public final void onBitmapFailed(Exception e, Drawable errorDrawable) {
        // Kind 0 ignores failures, so the marker keeps whatever icon it had; the stamp view gets a
        // DrawableSupplier with argument 0.
        switch (this.kind) {
            case 0:
                return;
            default: {
                StampView stampView = (StampView) this.owner;
                stampView.subject.onNext(new DrawableSupplier(stampView, 0));
                return;
            }
        }
    }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(bitmap, "bitmap");
                c4.e_2 marker = ((MarkerIconHolder) this.owner).mapDelegate;
                // Same descriptor handoff as MarkerIconHolder.setIcon: the descriptor's handle is
                // written into a parcel that goes to the marker delegate with transaction code 18.
                BitmapDescriptor fromBitmap = BitmapDescriptorFactory.fromBitmap(bitmap);
                p3.a_2 markerDelegate = (v3.a_2) marker.a;
                try {
                    k3.b_2 handle = fromBitmap.zza();
                    p3.a_2 proxy = markerDelegate;
                    Parcel data = proxy.obtainParcel();
                    v3.d_2.write(data, handle);
                    proxy.transact(data, 18);
                    return;
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
            }
            default: {
                // unit only records whether the bitmap branch ran: a non-null bitmap emits a
                // ButtonClickAction carrying it, and a null bitmap falls back to DrawableSupplier
                // with argument 1.
                Unit unit = null;
                if (bitmap != null) {
                    StampView stampView = (StampView) this.owner;
                    stampView.subject.onNext((kotlin.jvm.functions.Function0) new ButtonClickAction(stampView, 8, bitmap));
                    unit = Unit.INSTANCE;
                }
                if (unit == null) {
                    StampView stampView = (StampView) this.owner;
                    stampView.subject.onNext(new DrawableSupplier(stampView, 1));
                    return;
                }
                return;
            }
        }
    }
}
