// Stand-in for the maps library's MapView delegate (an internal class under an obfuscated name;
// maps is not served by any registry), the view's LifecycleDelegate: remote is the
// IMapViewDelegate proxy, whose call 9 (getMapAsync) takes a ready callback's binder (an
// a4.MapReadyCallbackStub); the map is handed to it on the view's main thread, after the call
// returns.
package a4;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.google.android.gms.dynamic.LifecycleDelegate;
import com.google.android.gms.maps.model.RuntimeRemoteException;

public final class MapViewDelegate implements LifecycleDelegate {
    public static final String DESCRIPTOR = "com.google.android.gms.maps.internal.IMapViewDelegate";

    public final p3.a_2 remote;

    public MapViewDelegate(View view, c_2 map) {
        this.remote = new p3.a_2(new Remote(view, map), DESCRIPTOR);
    }

    /** The map is drawn by no one, so the lifecycle steps have nothing to do. */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onDestroyView() {
    }

    @Override
    public void onInflate(Activity activity, Bundle options, Bundle savedInstanceState) {
    }

    @Override
    public void onLowMemory() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    /** getMapAsync: the callback's binder goes to the delegate (call 9). */
    public void getMapAsync(Object callback) {
        try {
            Parcel parcel = remote.obtainParcel();
            v3.d_2.write(parcel, new MapReadyCallbackStub(callback, 0));
            remote.transact(parcel, 9);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    private static final class Remote extends Binder {
        private final View view;
        private final c_2 map;

        Remote(View view, c_2 map) {
            this.view = view;
            this.map = map;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code > LAST_CALL_TRANSACTION) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            if (code == 9) {
                IBinder binder = data.readStrongBinder();
                IInterface local = binder == null ? null : binder.queryLocalInterface(MapReadyCallbackStub.DESCRIPTOR);
                if (local instanceof MapReadyCallbackStub) {
                    MapReadyCallbackStub callback = (MapReadyCallbackStub) local;
                    view.post(() -> {
                        map.setViewSize(view.getWidth(), view.getHeight());
                        callback.onMapReady(map);
                    });
                }
            }
            reply.writeNoException();
            return true;
        }
    }
}
