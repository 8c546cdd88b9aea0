/*
 * Opens a location in an external maps app. openInMaps builds a geo URI from the location's
 * coordinates and title and starts an ACTION_VIEW intent from the activity, showing an error
 * dialog if that fails.
 */
package app.support;

import android.content.Intent;
import android.net.Uri;

import com.gourmetburgerkitchen.app.R;
import com.dorvono.peppersdk.model.locations.Location;

import java.util.Locale;

import m7.n_2;

import app.sheet.BaseActivity;

import app.tenant.TenantConfig;

public final class MapLauncher {

    public final BaseActivity activity;

    public final TenantConfig configManager;

    public MapLauncher(BaseActivity baseActivity, TenantConfig tenantConfig) {
        n_2.o(tenantConfig, "configDataManager");
        this.activity = baseActivity;
        this.configManager = tenantConfig;
    }

    /** Directions to the location: the maps app opened on it (openInMaps), where the route is asked for. */
    public final void openDirections(Location location) {
        openInMaps(location);
    }

    public final void openInMaps(Location location) {
        BaseActivity baseActivity = this.activity;
        n_2.o(location, "location");
        // Locale.US keeps '.' as the decimal separator, so the coordinates parse in every device
        // locale; for example, latitude 51.5 becomes 51.50000000. The title is percent-encoded so
        // that spaces and reserved characters don't break the query.
        String geoUri = String.format(
                Locale.US,
                "geo:0,0?q=%.8f,%.8f (%s)",
                Double.valueOf(location.getLatitude()),
                Double.valueOf(location.getLongitude()),
                Uri.encode(location.getTitle()));
        n_2.m(geoUri, "format(...)");
        Uri parse = Uri.parse(geoUri);
        try {
            // Any exception, such as no installed app handling the intent, is shown as the
            // maps-not-available dialog instead of propagating.
            baseActivity.startActivity(new Intent("android.intent.action.VIEW", parse));
        } catch (Exception unused) {
            baseActivity.showDialog(baseActivity.getString(R.string.error_maps_not_available));
        }
    }
}
