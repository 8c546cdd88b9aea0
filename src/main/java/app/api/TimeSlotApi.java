package app.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvono.peppersdk.model.common.ItemsListResponse;
import com.dorvono.peppersdk.model.timeslot.TimeSlotModel;

import io.reactivex.x_2;

import java.util.Date;

import zm.f_2;

import zm.t_2;

/**
 * Time slot endpoint. All of its filters are optional.
 */
public interface TimeSlotApi {

	/**
	 * A null argument is not sent, so a null date leaves the date filter unset.
	 */
	@NonNull
	@f_2("/timeslots")
	x_2<ItemsListResponse<TimeSlotModel>> getTimeSlots(
		@Nullable @t_2("tenantId") String tenantId,
		@Nullable @t_2("locationId") String locationId,
		@Nullable @t_2("date") Date date
	);
}
