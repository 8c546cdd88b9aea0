package app.api;

import androidx.annotation.NonNull;

import com.dorvono.peppersdk.model.checkin.CheckIn;
import com.dorvono.peppersdk.model.checkin.CheckOutRequest;
import com.dorvono.peppersdk.model.checkin.CheckinRequest;

import io.reactivex.x_2;

import io.reactivex.Completable;

import zm.s_2;

import zm.p_2;

import zm.a_2;

import zm.o_2;

/**
 * Check-in endpoints. A check-in created here gives the id that checkOut later needs.
 */
public interface CheckinApi {

	@NonNull
	@o_2("checkins")
	x_2<CheckIn> checkIn(@NonNull @a_2 CheckinRequest request);

	/**
	 * checkOut targets the id returned by checkIn, with the details of the check-out in the body.
	 */
	@NonNull
	@p_2("checkins/{id}")
	Completable checkOut(@NonNull @s_2("id") String checkinId, @NonNull @a_2 CheckOutRequest request);

}
