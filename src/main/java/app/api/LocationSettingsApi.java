package app.api;

import androidx.annotation.NonNull;

import com.dorvono.peppersdk.model.settings.TenantSettings;

import io.reactivex.x_2;

import zm.s_2;

import zm.f_2;

import zm.t_2;

/**
 * Settings endpoints, scoped by location or common to the tenant.
 */
public interface LocationSettingsApi {

	/**
	 * Location settings need both the location in the path and the tenant in the query.
	 */
	@NonNull
	@f_2("locations/{locationId}/settings")
	x_2<TenantSettings> getLocationSettings(@NonNull @s_2("locationId") String locationId, @NonNull @t_2("tenantId") String tenantId);

	/**
	 * "common" is a fixed segment in the path, not a location id.
	 */
	@NonNull
	@f_2("locations/common/settings")
	x_2<TenantSettings> getCommonSettings(@NonNull @t_2("tenantId") String tenantId);
}
