// Stand-in for the play-services obfuscated delegate proxy p3.a_2 (used by maps, which is not
// served by any registry): c is the delegate's binder, d its interface name. A call to the
// delegate is a parcel (D makes one with the interface name) sent through the binder with a call
// code; c(parcel, code) returns the reply, G drops it.
package p3;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class a_2 implements IInterface {
    public final IBinder c;
    public final String d;

    public a_2(IBinder remote, String descriptor) {
        this.c = remote;
        this.d = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return c;
    }

    public final Parcel D() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(d);
        return data;
    }

    /** D, under the name the app's inlined map calls use. */
    public final Parcel obtainParcel() {
        return D();
    }

    /** G, under the name the app's inlined map calls use. */
    public final void transact(Parcel data, int code) throws RemoteException {
        G(data, code);
    }

    /** D, under the name the map view's setup (app.ui.MapSetupContinuation) uses. */
    public final Parcel obtainData() {
        return D();
    }

    /** G (the reply is dropped), under the name the map view's setup uses. */
    public final void transactOneway(Parcel data, int code) throws RemoteException {
        G(data, code);
    }

    /** c (the caller reads and recycles the reply), under the name the map view's setup uses. */
    public final Parcel transactAndRead(Parcel data, int code) throws RemoteException {
        return c(data, code);
    }

    public final Parcel c(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            c.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    public final void G(Parcel data, int code) throws RemoteException {
        c(data, code).recycle();
    }
}
