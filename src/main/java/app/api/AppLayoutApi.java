package app.api;

import androidx.annotation.NonNull;

import com.dorvono.peppersdk.model.view.Screens;

import io.reactivex.x_2;

import java.util.List;
import java.util.Map;

import zm.s_2;

import zm.f_2;

import zm.t_2;

/**
 * App layout endpoints. Unlike the other interfaces, these paths start with "/", and tenantId is
 * required on every call.
 */
public interface AppLayoutApi {

	@NonNull
	@f_2("/applayouts/{layoutId}")
	x_2<Screens> getAppLayout(
		@NonNull @s_2("layoutId") String id,
		@NonNull @t_2("tenantId") String tenantId
	);

	/**
	 * A module is fetched per tenant and per location, so both query values must be given.
	 */
	@NonNull
	@f_2("/appmodules/{moduleId}")
	x_2<com.dorvono.peppersdk.model.view.Module> getAppModule(
		@NonNull @s_2("moduleId") String moduleId,
		@NonNull @t_2("tenantId") String tenantId,
		@NonNull @t_2("locationId") String locationId
	);

	/**
	 * The localization result is a plain map of strings, not a typed model.
	 */
	@NonNull
	@f_2("/apps/localization")
	x_2<Map<String, String>> getLocalization(@NonNull @t_2("tenantId") String tenantId);

	/**
	 * Returns only the active layout. getAppLayouts returns all of them as a list.
	 */
	@NonNull
	@f_2("/applayouts/active")
	x_2<Screens> getActiveAppLayout(@NonNull @t_2("tenantId") String tenantId);

	@NonNull
	@f_2("/applayouts")
	x_2<List<Screens>> getAppLayouts(@NonNull @t_2("tenantId") String tenantId);
}
