/*
 * Connection-side implementation for the client-telemetry service. It supplies the service
 * descriptor, the start action, the feature list and the minimum service version the base
 * ResponseHandle uses to bind. When a binder arrives, createServiceInterface turns it into a
 * TelemetryServiceProxy. The SettingsViewModel kept from construction supplies the optional "api"
 * extra sent with each service request.
 */
package telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.features.FeatureInfo;

import app.common.status.ConnectionCallbacks;
import app.common.status.ConnectionFailedListener;
import app.parcel.ClientSettings;
import app.parcel.ResponseHandle;
import app.parcel.SettingsViewModel;

import app.bindings.ViewBindings;

public final class TelemetryClientImpl extends ResponseHandle {
    public final SettingsViewModel settings;

    public TelemetryClientImpl(Context context, Looper looper, ClientSettings clientSettings, SettingsViewModel settingsViewModel, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        // The fixed int passed to the base constructor is forwarded unchanged along with the
        // caller's settings and callbacks.
        super(context, looper, 270, clientSettings, connectionCallbacks, connectionFailedListener);
        this.settings = settingsViewModel;
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields a null interface rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        // queryLocalInterface returns a same-process implementation if one is registered under the
        // descriptor. An existing TelemetryServiceProxy is reused, and anything else, including
        // null, gets a new proxy around the binder.
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        return localInterface instanceof TelemetryServiceProxy ? (TelemetryServiceProxy) localInterface : new TelemetryServiceProxy(iBinder);
    }

    @Override
    public final boolean usesClientTelemetry() {
        return true;
    }

    @Override
    public final FeatureInfo[] getFeatures() {
        return ViewBindings.CLIENT_TELEMETRY_FEATURES;
    }

    @Override
    public final Bundle getGetServiceRequestExtraArgs() {
        SettingsViewModel settingsViewModel = this.settings;
        // Calling getClass on settings throws NullPointerException at once if no SettingsViewModel
        // was supplied.
        settingsViewModel.getClass();
        Bundle bundle = new Bundle();
        String str = settingsViewModel.apiName;
        // When apiName is null the bundle is returned empty. Otherwise it carries that name under
        // the key "api".
        if (str != null) {
            bundle.putString("api", str);
        }
        return bundle;
    }

    @Override
    public final String getServiceDescriptor() {
        // Must be the same descriptor used in createServiceInterface and in TelemetryServiceProxy,
        // or the local-interface lookup will not match.
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }
}
