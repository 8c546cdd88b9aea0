/*
 * Produces the device id as a ClearSessionEvent, with null when none is available. When the tenant
 * does not require device uniqueness, the id is always null. Otherwise a usable stored "device_id"
 * preference wins, then the secure Android id, and as a last resort an asynchronous instance-id
 * request. No branch writes the found id back to the preference.
 */
package app.checkin2;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import app.checkout.handlers.SessionStore;
import app.customviews.ErrorAndResultMapper;
import rx.adapters.ClearSessionEvent;
import app.order.RxSingleAdapter;
import app.tenant.TenantConfig;
import utils.LocationUtils;

public final class DeviceIdProvider {
    public final Context context;
    public final TenantConfig configDataManager;
    public final SessionStore storageHelper;

    /**
     * The constructor takes an Activity, so the cast to Activity in getDeviceId always holds.
     */
    public DeviceIdProvider(
            Activity context,
            TenantConfig configDataManager,
            SessionStore storageHelper ) {
        m7.n_2.o(context, "context");
        m7.n_2.o(configDataManager, "configDataManager");
        m7.n_2.o(storageHelper, "storageHelper");
        this.context = context;
        this.configDataManager = configDataManager;
        this.storageHelper = storageHelper;
    }

    public final io.reactivex.x_2 getDeviceId() {
        io.reactivex.x_2 deviceId;
        if (!configDataManager.isDeviceUniqueness()) {
            deviceId = io.reactivex.x_2.f(new ClearSessionEvent((Object) null));
        } else {
            String storedId = storageHelper.preferences.getString("device_id", null);
            // A stored value that is null or rejected by rl.l_2.W0 falls through to the device
            // lookups below.
            if (storedId != null && !rl.l_2.W0(storedId)) {
                return io.reactivex.x_2.f(new ClearSessionEvent(storedId));
            }
            ContentResolver contentResolver = context.getContentResolver();
            if (contentResolver == null) {
                return io.reactivex.x_2.f(new ClearSessionEvent(null));
            }
            // "android_id" is the key of Settings.Secure.ANDROID_ID.
            String androidId = Settings.Secure.getString(contentResolver, "android_id");
            if (androidId == null || rl.l_2.W0(androidId)) {
                // No usable Android id: request an instance id asynchronously instead.
                com.google.android.gms.tasks.Task instanceIdTask = ((h7.c_2) c6.g_2.c().b(h7.d_2.class)).c();
                io.reactivex.x_2 instanceIdRequest = LocationUtils.fetchInstanceId(instanceIdTask, (Activity) context);
                // The instance-id result goes through activationErrorHandler and then
                // errorToEmptyMapper before it is returned.
                io.reactivex.internal.operators.single.m_2 mappedRequest = new io.reactivex.internal.operators.single.m_2(
                        instanceIdRequest, new RxSingleAdapter(9, ErrorAndResultMapper.activationErrorHandler), 1);
                deviceId = new io.reactivex.internal.operators.single.m_2(
                        mappedRequest, new RxSingleAdapter(10, ErrorAndResultMapper.errorToEmptyMapper), 2);
            } else {
                deviceId = io.reactivex.x_2.f(new ClearSessionEvent(androidId));
            }
        }
        return deviceId;
    }

    // The id used at logout: the stored one first, as getDeviceId
    public final io.reactivex.x_2 getCachedDeviceId() {
        return getDeviceId();
    }
}
