/*
 * Checks in with a POST that decodes the created CheckIn, and checks out with a PUT on a check-in
 * id.
 */
package app.api;

import androidx.annotation.NonNull;

import com.dorvono.peppersdk.model.checkin.CheckIn;
import com.dorvono.peppersdk.model.checkin.CheckOutRequest;
import com.dorvono.peppersdk.model.checkin.CheckinRequest;

import io.reactivex.x_2;

import io.reactivex.Completable;

import retrofit2.http.Path;

import retrofit2.http.PUT;

import retrofit2.http.Body;

import retrofit2.http.POST;

public interface CheckinApi {

	@NonNull
	@POST("checkins")
	x_2<CheckIn> checkIn(@NonNull @Body CheckinRequest request);

	/**
	 * Completable delivers only completion or an error; any response body is dropped.
	 */
	@NonNull
	@PUT("checkins/{id}")
	Completable checkOut(@NonNull @Path("id") String checkinId, @NonNull @Body CheckOutRequest request);

}
