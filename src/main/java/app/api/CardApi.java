package app.api;

import androidx.annotation.NonNull;

import com.dorvono.peppersdk.model.cards.AddCardRequest;
import com.dorvono.peppersdk.model.cards.Card;
import com.dorvono.peppersdk.model.cards.ClientToken;
import com.dorvono.peppersdk.model.cards.PaymentClientTokenRequest;
import com.dorvono.peppersdk.model.cards.ToggleElmeLinRequest;

import io.reactivex.x_2;

import io.reactivex.Completable;

import zm.a_2;

import zm.o_2;

import zm.b_2;

import zm.p_2;

import zm.s_2;

/**
 * Endpoints for payment cards, keyed by the card id in the path.
 */
public interface CardApi {

	/**
	 * This uses the same "cards" path as addCard. Only the body type tells the two calls apart, so
	 * keep the request models distinct.
	 */
	@NonNull
	@o_2("cards")
	x_2<ClientToken> createPaymentClientToken(@NonNull @a_2 PaymentClientTokenRequest request);

	@NonNull
	@o_2("cards")
	x_2<Card> addCard(@NonNull @a_2 AddCardRequest request);

	/**
	 * The card id fills the {id} segment, so an empty id would change which path is called.
	 */
	@NonNull
	@b_2("cards/{id}")
	Completable deleteCard(@NonNull @s_2("id") String paymentCardId);

	/**
	 * Auto top-up is changed on the card's own path, with the toggle carried in the body.
	 */
	@NonNull
	@p_2("cards/{id}")
	Completable updateElmeLin(@NonNull @s_2("id") String paymentCardId, @NonNull @a_2 ToggleElmeLinRequest request);
}
