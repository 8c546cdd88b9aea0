/*
 * Card endpoints: two POST calls share the cards path and differ only in their request body, and
 * two more act on one card by id. Those two return Completable, so only completion or an error
 * reaches the caller.
 */
package app.api;

import androidx.annotation.NonNull;

import com.dorvono.peppersdk.model.cards.AddCardRequest;
import com.dorvono.peppersdk.model.cards.Card;
import com.dorvono.peppersdk.model.cards.ClientToken;
import com.dorvono.peppersdk.model.cards.PaymentClientTokenRequest;
import com.dorvono.peppersdk.model.cards.ToggleElmeLinRequest;

import io.reactivex.x_2;

import io.reactivex.Completable;

import retrofit2.http.Body;

import retrofit2.http.POST;

import retrofit2.http.DELETE;

import retrofit2.http.PUT;

import retrofit2.http.Path;

public interface CardApi {

	/**
	 * Same POST cards path as addCard; the server can tell the two apart only by the body it
	 * receives.
	 */
	@NonNull
	@POST("cards")
	x_2<ClientToken> createPaymentClientToken(@NonNull @Body PaymentClientTokenRequest request);

	@NonNull
	@POST("cards")
	x_2<Card> addCard(@NonNull @Body AddCardRequest request);

	@NonNull
	@DELETE("cards/{id}")
	Completable deleteCard(@NonNull @Path("id") String paymentCardId);

	@NonNull
	@PUT("cards/{id}")
	Completable updateElmeLin(@NonNull @Path("id") String paymentCardId, @NonNull @Body ToggleElmeLinRequest request);
}
