// Stand-in for play-services-maps' GoogleMap (maps is not served by any registry). Nothing is drawn;
// the map keeps its camera, markers, circles, padding, listeners and settings. Calls come either
// directly (addMarker/a, moveCamera, animateCamera/b, c/getUiSettings, d) or as parcels through its delegate a,
// which answers the call codes the app uses: 1 camera position, 7 animate the camera, 35 add a circle (the reply holds
// the circle's delegate, whose call 1 removes it), 39 padding, 28/30/32/96 listener binders; other
// codes are kept with their time of call. A marker's delegate (v3.a_2) answers 1 remove, 18 set its icon, 29/30
// set/get its tag (an object wrapper); the settings' delegate is a b4.f_2, whose setters are kept by call
// code and whose getters (9-15, 17, 19, 21: is...Enabled) answer the matching setter's last value,
// true (the maps default) until one is set.
package com.google.android.gms.maps;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GoogleMap {
    private static final String MAP_DESCRIPTOR = "com.google.android.gms.maps.internal.IGoogleMapDelegate";
    private static final String MARKER_DESCRIPTOR = "com.google.android.gms.maps.model.internal.IMarkerDelegate";
    private static final String CIRCLE_DESCRIPTOR = "com.google.android.gms.maps.model.internal.ICircleDelegate";
    private static final String SETTINGS_DESCRIPTOR = "com.google.android.gms.maps.internal.IUiSettingsDelegate";

    public final p3.a_2 a;
    public final List<Marker> markers = Collections.synchronizedList(new ArrayList<>());
    public final List<c4.d_2> circles = Collections.synchronizedList(new ArrayList<>());
    public final Map<Integer, IBinder> listeners = Collections.synchronizedMap(new LinkedHashMap<>());
    public final Map<Integer, Long> otherCalls = Collections.synchronizedMap(new LinkedHashMap<>());
    public final Map<Integer, Integer> uiSettings = Collections.synchronizedMap(new LinkedHashMap<>());
    public final int[] padding = new int[4];
    public volatile boolean myLocationEnabled;
    private volatile CameraPosition camera = new CameraPosition(new LatLng(0.0, 0.0), 2.0f, 0.0f, 0.0f);
    private volatile int widthPx = 1080;
    private volatile int heightPx = 1920;
    private final UiSettings settings;

    public GoogleMap() {
        this.a = new p3.a_2(new MapStub(), MAP_DESCRIPTOR);
        this.settings = new UiSettings(new b4.f_2(new SettingsStub()));
    }

    /** The size of the map's view, which camera fitting works against. */
    public void setViewSize(int width, int height) {
        if (width > 0 && height > 0) {
            widthPx = width;
            heightPx = height;
        }
    }

    /** The map's delegate proxy (a), under the name the location details screen uses. */
    public p3.a_2 getDelegate() {
        return a;
    }

    public Marker addMarker(MarkerOptions options) {
        return a(options);
    }

    public c4.e_2 a(MarkerOptions options) {
        c4.e_2[] holder = new c4.e_2[1];
        MarkerStub stub = new MarkerStub(holder);
        c4.e_2 marker = new c4.e_2(new v3.a_2(stub), options);
        holder[0] = marker;
        markers.add(marker);
        return marker;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.apply(camera, widthPx, heightPx, padding);
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public void b(CameraUpdate update) {
        animateCamera(update);
    }

    public UiSettings c() {
        return settings;
    }

    public UiSettings getUiSettings() {
        return settings;
    }

    /** Turns on the my-location layer. */
    public void d() {
        myLocationEnabled = true;
    }

    private final class MapStub extends Binder {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code > LAST_CALL_TRANSACTION) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(MAP_DESCRIPTOR);
            switch (code) {
                case 1:
                    reply.writeNoException();
                    reply.writeInt(1);
                    camera.writeToParcel(reply, 0);
                    return true;
                case 35: {
                    c4.d_2 options = data.readInt() == 0 ? null : c4.d_2.CREATOR.createFromParcel(data);
                    reply.writeNoException();
                    if (options == null) {
                        reply.writeStrongBinder(null);
                    } else {
                        circles.add(options);
                        reply.writeStrongBinder(new CircleStub(options));
                    }
                    return true;
                }
                case 7: {
                    // animateCamera(update, durationMs, callback): the update comes as an object
                    // wrapper (CameraUpdate.getUpdate()); nothing is drawn, so it applies at once.
                    Object update = k3.d_2.H(k3.d_2.G(data.readStrongBinder()));
                    data.readInt();
                    data.readStrongBinder();
                    if (update instanceof CameraUpdate) {
                        moveCamera((CameraUpdate) update);
                    }
                    break;
                }
                case 39:
                    for (int i = 0; i < 4; i++) {
                        padding[i] = data.readInt();
                    }
                    break;
                case 28:
                case 30:
                case 32:
                case 96:
                    listeners.put(code, data.readStrongBinder());
                    break;
                default:
                    otherCalls.put(code, System.currentTimeMillis());
                    break;
            }
            reply.writeNoException();
            return true;
        }
    }

    private final class CircleStub extends Binder {
        private final c4.d_2 options;

        CircleStub(c4.d_2 options) {
            this.options = options;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code > LAST_CALL_TRANSACTION) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(CIRCLE_DESCRIPTOR);
            if (code == 1) {
                circles.remove(options);
            }
            reply.writeNoException();
            return true;
        }
    }

    private final class MarkerStub extends Binder {
        private final c4.e_2[] marker;
        private IBinder tag;

        MarkerStub(c4.e_2[] marker) {
            this.marker = marker;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code > LAST_CALL_TRANSACTION) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(MARKER_DESCRIPTOR);
            reply.writeNoException();
            if (code == 1) {
                markers.remove(marker[0]);
            } else if (code == 29) {
                tag = data.readStrongBinder();
            } else if (code == 30) {
                reply.writeStrongBinder(tag);
            } else if (code == 18) {
                Object icon = k3.d_2.H(k3.d_2.G(data.readStrongBinder()));
                if (icon instanceof BitmapDescriptor) {
                    marker[0].icon = (BitmapDescriptor) icon;
                }
            }
            return true;
        }
    }

    private final class SettingsStub extends Binder {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code > LAST_CALL_TRANSACTION) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(SETTINGS_DESCRIPTOR);
            int setter = setterOf(code);
            if (setter != 0) {
                Integer value = uiSettings.get(setter);
                reply.writeNoException();
                reply.writeInt(value == null ? 1 : value);
                return true;
            }
            int value = data.dataAvail() >= 4 ? data.readInt() : 0;
            if (code == 8) {
                // setAllGesturesEnabled: scroll, zoom, tilt and rotate gestures.
                for (int gesture = 4; gesture <= 7; gesture++) {
                    uiSettings.put(gesture, value);
                }
            }
            uiSettings.put(code, value);
            reply.writeNoException();
            return true;
        }

        /** The setter call code whose value a getter call code reads, 0 for a setter. */
        private int setterOf(int code) {
            if (code >= 9 && code <= 15) {
                return code - 8;
            }
            if (code == 17 || code == 19 || code == 21) {
                return code - 1;
            }
            return 0;
        }
    }
}
