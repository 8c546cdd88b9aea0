// Stand-in for play-services-maps' RuntimeRemoteException (maps is not served by any registry): a
// failed call to a map delegate, rethrown unchecked.
package com.google.android.gms.maps.model;

import android.os.RemoteException;

public final class RuntimeRemoteException extends RuntimeException {
    public RuntimeRemoteException(RemoteException cause) {
        super(cause);
    }
}
