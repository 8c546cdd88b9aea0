/*
 * Reads settings for one location named in the path, or the settings common to all locations; both
 * send the tenant id as a query and decode to TenantSettings.
 */
package app.api;

import androidx.annotation.NonNull;

import com.dorvono.peppersdk.model.settings.TenantSettings;

import io.reactivex.x_2;

import retrofit2.http.Path;

import retrofit2.http.GET;

import retrofit2.http.Query;

public interface LocationSettingsApi {

	@NonNull
	@GET("locations/{locationId}/settings")
	x_2<TenantSettings> getLocationSettings(@NonNull @Path("locationId") String locationId, @NonNull @Query("tenantId") String tenantId);

	@NonNull
	@GET("locations/common/settings")
	x_2<TenantSettings> getCommonSettings(@NonNull @Query("tenantId") String tenantId);
}
