/*
 * Creates a top-up with one POST to topups and decodes the reply as a TopupResponse.
 */
package app.api;

import androidx.annotation.NonNull;

import com.dorvono.peppersdk.model.topup.TopupRequest;
import com.dorvono.peppersdk.model.topup.TopupResponse;

import io.reactivex.x_2;

import retrofit2.http.POST;

import retrofit2.http.Body;

public interface TopupApi {

	@NonNull
	@POST("topups")
	x_2<TopupResponse> createTopup(@NonNull @Body TopupRequest request);

}
