package app.api;

import androidx.annotation.NonNull;

import com.dorvono.peppersdk.model.gift.CreateGiftRequest;
import com.dorvono.peppersdk.model.gift.CreateGiftResponse;

import io.reactivex.x_2;

import zm.o_2;

import zm.a_2;

/**
 * Gift creation endpoint.
 */
public interface GiftApi {

	/**
	 * The response type differs from the request type, so callers read the outcome from
	 * CreateGiftResponse.
	 */
	@NonNull
	@o_2("gifts")
	x_2<CreateGiftResponse> createGift(@NonNull @a_2 CreateGiftRequest request);
}
