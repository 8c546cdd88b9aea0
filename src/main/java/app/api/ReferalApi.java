/*
 * Creates a referral and claims one by code. Both bodies are typed as Object, so whatever the
 * caller passes is handed to the configured converter with no compile-time type check.
 */
package app.api;

import androidx.annotation.NonNull;

import com.dorvono.peppersdk.model.referal.ClaimReferalResponse;
import com.dorvono.peppersdk.model.referal.CreateReferalResponse;

import io.reactivex.x_2;

import retrofit2.http.POST;

import retrofit2.http.Body;

import retrofit2.http.PUT;

import retrofit2.http.Path;

public interface ReferalApi {

	@NonNull
	@POST("referals")
	x_2<CreateReferalResponse> createReferal(@Body Object request);

	@NonNull
	@PUT("referals/{code}")
	x_2<ClaimReferalResponse> claimReferal(@NonNull @Path("code") String code, @NonNull @Body Object request);
}
