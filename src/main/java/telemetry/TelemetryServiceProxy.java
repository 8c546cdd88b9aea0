/*
 * Binder proxy that attaches the client-telemetry service descriptor to a raw IBinder for calls
 * from TelemetryClientImpl.
 */
package telemetry;

import android.os.IBinder;

import app.auth.signin.ServiceProxy;

public final class TelemetryServiceProxy extends ServiceProxy {
    public TelemetryServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 1);
    }
}
