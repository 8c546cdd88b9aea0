/*
 * Application base that owns its component manager from construction. On the first onCreate, it
 * copies eight objects out of the application component's providers into fields of
 * TenantApplication before the platform's own onCreate runs. The component returned by b() is cast
 * to ActivityComponent2, so the manager must produce that type.
 */
package app.factory;

import android.app.Application;

import app.checkin2.CheckInTrackingManager;
import app.checkin2.DeviceSessionProvider;
import app.checkin2.OrderTrackingManager;
import app.checkin2.TabTrackingManager;
import app.checkout.handlers.SessionStore;
import app.core.VersionChecker;
import app.i18n.resources.LocalizedStrings;
import app.tenant.TenantConfig;

import com.elnono.tenants.tenantname.TenantApplication;

public abstract class TenantAppBase extends Application implements fi.b_2 {
    public final dagger.hilt.android.internal.managers.g_2 componentManager;
    public boolean injected;

    public TenantAppBase() {
        this.injected = false;
        this.componentManager = new dagger.hilt.android.internal.managers.g_2(new n6.c_2(10, this));
    }

    /**
     * Delegates to componentManager, so every caller, onCreate included, gets that one manager's
     * result.
     */
    @Override
    public final Object b() {
        return this.componentManager.b();
    }

    @Override // android.app.Application
    public void onCreate() {
        // Fields are injected once, before the application starts.
        if (!this.injected) {
            // Set before any lookup, so if a get() or a cast throws, a later onCreate call skips
            // injection instead of retrying it.
            this.injected = true;
            Object appComponent = b();
            // Both casts throw ClassCastException unless this object is a TenantApplication and
            // the component is an ActivityComponent2.
            TenantApplication tenantApplication = (TenantApplication) this;
            ActivityComponent2 activityComponent2 = (ActivityComponent2) appComponent;
            tenantApplication.localizableStringsManager = (LocalizedStrings) activityComponent2.provider0.get();
            tenantApplication.storageHelper = (SessionStore) activityComponent2.provider2.get();
            tenantApplication.tabTrackingManager = (TabTrackingManager) activityComponent2.provider10.get();
            tenantApplication.configDataManager = (TenantConfig) activityComponent2.provider9.get();
            tenantApplication.checkInTrackingManager = (CheckInTrackingManager) activityComponent2.provider12.get();
            tenantApplication.oc2OrderTrackingManager = (OrderTrackingManager) activityComponent2.provider13.get();
            tenantApplication.staticInstanceIdManager = (DeviceSessionProvider) activityComponent2.provider14.get();
            tenantApplication.versioningProvider = (VersionChecker) activityComponent2.provider15.get();
        }
        // Runs after injection, so the fields are already filled when the superclass onCreate
        // executes.
        super.onCreate();
    }
}
