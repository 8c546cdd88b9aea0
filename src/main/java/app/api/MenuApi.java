package app.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvono.peppersdk.model.menu.MenuV4;

import io.reactivex.x_2;

import java.util.Date;

import zm.t_2;

import zm.f_2;

/**
 * Menu endpoint. Every query value is optional.
 */
public interface MenuApi {

	/**
	 * Each argument left null is not sent, so any combination of tenant, location, scenario, date
	 * and zone can be given.
	 */
	@NonNull
	@f_2("menu")
	x_2<MenuV4> getMenu(
		@Nullable @t_2("tenantId") String tenantId,
		@Nullable @t_2("locationId") String locationId,
		@Nullable @t_2("scenario") String scenario,
		@Nullable @t_2("date") Date date,
		@Nullable @t_2("zone") String zone
	);

}
