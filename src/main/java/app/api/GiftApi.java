/*
 * Creates a gift with a single POST to gifts, sending the request through the configured body
 * converter.
 */
package app.api;

import androidx.annotation.NonNull;

import com.dorvono.peppersdk.model.gift.CreateGiftRequest;
import com.dorvono.peppersdk.model.gift.CreateGiftResponse;

import io.reactivex.x_2;

import retrofit2.http.POST;

import retrofit2.http.Body;

public interface GiftApi {

	@NonNull
	@POST("gifts")
	x_2<CreateGiftResponse> createGift(@NonNull @Body CreateGiftRequest request);
}
