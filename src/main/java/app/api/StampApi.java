/*
 * Stamp and loyalty calls. Creating a stamp nonce is a POST with no body; applying a stamp card
 * effect posts a request and decodes its result. The loyalty balance is read by a balance id
 * passed as a query.
 */
package app.api;

import androidx.annotation.NonNull;

import com.dorvono.peppersdk.model.api.LoyaltyBalanceResponse;
import com.dorvono.peppersdk.model.api.ResendReceiptRequest;
import com.dorvono.peppersdk.model.stamps.ApplyStampCardEffectRequest;
import com.dorvono.peppersdk.model.stamps.ApplyStampCardEffectResponse;
import com.dorvono.peppersdk.model.stamps.CreateStampNonceResponse;

import io.reactivex.x_2;

import io.reactivex.Completable;

import retrofit2.http.Body;

import retrofit2.http.POST;

import retrofit2.http.GET;

import retrofit2.http.Query;

public interface StampApi {

	@NonNull
	@POST("stamps/nonces")
	x_2<CreateStampNonceResponse> createStampNonce();

	/**
	 * Receipt resends post to the eventBus notifications path; the Completable returns no body.
	 */
	@NonNull
	@POST("eventBus/consumers/notifications")
	Completable resendReceipt(@NonNull @Body ResendReceiptRequest request);

	@NonNull
	@GET("loyalty/balance")
	x_2<LoyaltyBalanceResponse> getLoyaltyBalance(@NonNull @Query("balanceId") String balanceId);

	@NonNull
	@POST("stamps/imprints")
	x_2<ApplyStampCardEffectResponse> applyStampCardEffect(@NonNull @Body ApplyStampCardEffectRequest request);
}
