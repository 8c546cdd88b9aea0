/*
 * Fetches a menu with one GET whose five query parameters are all optional; a null argument is
 * left out of the URL, so a caller narrows the menu only by the values it passes.
 */
package app.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvono.peppersdk.model.menu.MenuV4;

import io.reactivex.x_2;

import java.util.Date;

import retrofit2.http.Query;

import retrofit2.http.GET;

public interface MenuApi {

	@NonNull
	@GET("menu")
	x_2<MenuV4> getMenu(
		@Nullable @Query("tenantId") String tenantId,
		@Nullable @Query("locationId") String locationId,
		@Nullable @Query("scenario") String scenario,
		@Nullable @Query("date") Date date,
		@Nullable @Query("zone") String zone
	);

}
