package app.api;

import androidx.annotation.NonNull;

import com.dorvono.peppersdk.model.topup.TopupRequest;
import com.dorvono.peppersdk.model.topup.TopupResponse;

import io.reactivex.x_2;

import zm.o_2;

import zm.a_2;

/**
 * Top-up endpoint.
 */
public interface TopupApi {

	/**
	 * The request and response models are separate types.
	 */
	@NonNull
	@o_2("topups")
	x_2<TopupResponse> createTopup(@NonNull @a_2 TopupRequest request);

}
