/*
 * Fetches time slots with all three filters optional and null ones left out. The leading slash
 * makes Retrofit resolve the path from the host root, not under the base URL's path.
 */
package app.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvono.peppersdk.model.common.ItemsListResponse;
import com.dorvono.peppersdk.model.timeslot.TimeSlotModel;

import io.reactivex.x_2;

import java.util.Date;

import retrofit2.http.GET;

import retrofit2.http.Query;

public interface TimeSlotApi {

	@NonNull
	@GET("/timeslots")
	x_2<ItemsListResponse<TimeSlotModel>> getTimeSlots(
		@Nullable @Query("tenantId") String tenantId,
		@Nullable @Query("locationId") String locationId,
		@Nullable @Query("date") Date date
	);
}
