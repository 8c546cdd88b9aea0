/*
 * Lists locations, fetches one by id and loads location tag groups. Listing has a plain and a
 * fresh variant that share the same path and query options.
 */
package app.api;

import androidx.annotation.NonNull;

import com.dorvono.peppersdk.model.common.ItemsListResponse;
import com.dorvono.peppersdk.model.common.PagedItemsListResponse;
import com.dorvono.peppersdk.model.locations.Location;
import com.dorvono.peppersdk.model.locations.LocationsTagGroupApiModel;

import io.reactivex.x_2;

import java.util.Map;

import retrofit2.http.Path;

import retrofit2.http.GET;

import retrofit2.http.QueryMap;

import retrofit2.http.Headers;

public interface LocationApi  {

	/**
	 * Every map entry becomes a query parameter; Retrofit rejects a null key or value in a
	 * QueryMap.
	 */
	@NonNull
	@GET("locations")
	x_2<PagedItemsListResponse<Location>> getLocations(@NonNull @QueryMap Map<String, String> options);

	/**
	 * Same request as getLocations plus a no-cache request header, which under HTTP caching rules
	 * makes a cache revalidate with the server instead of serving a stored copy.
	 */
	@NonNull
	@GET("locations")
	@Headers("Cache-Control: no-cache")
	x_2<PagedItemsListResponse<Location>> getLocationsFresh(@NonNull @QueryMap Map<String, String> options);

	@NonNull
	@GET("locations/{id}")
	x_2<Location> getLocation(@NonNull @Path("id") String id);

	@NonNull
	@GET("locations/taggroups")
	x_2<ItemsListResponse<LocationsTagGroupApiModel>> getLocationTagGroups();
}
