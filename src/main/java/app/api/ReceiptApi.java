package app.api;

import androidx.annotation.NonNull;

import com.dorvono.peppersdk.model.api.ResendReceiptRequest;

import io.reactivex.a_2;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Receipt endpoints: sending the receipt of a paid order again.
 */
public interface ReceiptApi {

	@NonNull
	@POST("eventBus/consumers/notifications")
	a_2 resendReceipt(@NonNull @Body ResendReceiptRequest request);
}
