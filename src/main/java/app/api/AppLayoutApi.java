/*
 * Declares Retrofit GET calls for a tenant's app layouts, modules and localization strings, each
 * returning an x_2 of the decoded body. Every path begins with a slash, so Retrofit resolves it
 * from the host root and drops any path segment of the configured base URL.
 */
package app.api;

import androidx.annotation.NonNull;

import com.dorvono.peppersdk.model.view.Screens;

import io.reactivex.x_2;

import java.util.List;
import java.util.Map;

import retrofit2.http.Path;

import retrofit2.http.GET;

import retrofit2.http.Query;

public interface AppLayoutApi {

	@NonNull
	@GET("/applayouts/{layoutId}")
	x_2<Screens> getAppLayout(
		@NonNull @Path("layoutId") String id,
		@NonNull @Query("tenantId") String tenantId
	);

	/**
	 * Unlike the layout calls, a module lookup also needs a location, sent as the locationId
	 * query.
	 */
	@NonNull
	@GET("/appmodules/{moduleId}")
	x_2<com.dorvono.peppersdk.model.view.Module> getAppModule(
		@NonNull @Path("moduleId") String moduleId,
		@NonNull @Query("tenantId") String tenantId,
		@NonNull @Query("locationId") String locationId
	);

	@NonNull
	@GET("/apps/localization")
	x_2<Map<String, String>> getLocalization(@NonNull @Query("tenantId") String tenantId);

	@NonNull
	@GET("/applayouts/active")
	x_2<Screens> getActiveAppLayout(@NonNull @Query("tenantId") String tenantId);

	@NonNull
	@GET("/applayouts")
	x_2<List<Screens>> getAppLayouts(@NonNull @Query("tenantId") String tenantId);
}
