/*
 * Immutable snapshot of a wallet selection: account and contact strings, card description, network
 * and last four digits, status fields, six lists and two nested card objects. It is serialized as
 * one tagged parcel under ids 2 to 23. The constructor copies each of its 22 arguments into the
 * field of the same name, and writeToParcel writes each field once. Adding a field therefore means
 * changing the field list, the constructor and writeToParcel, and using a new, unused id.
 */
package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.parcelbase.BaseParcelable;
import app.card.CardAmount;
import app.card.CardLink;
import app.serialization.ParcelWriter;
import wallet.parcel.WalletParcelCreator;

public final class MaskedWalletData extends BaseParcelable {
	public final String accountId;
	public final String email;
	public final String phone;
	public final String billingName;
	public final String shippingName;
	public final String cardDescription;
	public final String cardNetwork;
	public final String lastFour;
	public final String status;
	public final String orderId;
	public final int errorCode;
	/**
	 * The six raw lists, at ids 13, 15, 18, 20, 21 and 22, all go through writeParcelableList,
	 * which takes no flags argument, unlike the value lists used in the other classes.
	 */
	public final ArrayList paymentMethods;
	/**
	 * This is a single nested CardAmount, written under id 14 through writeParcelable with the
	 * caller's flags.
	 */
	public final CardAmount shippingAddress;
	public final ArrayList shippingAddresses;
	public final String message;
	public final String instructions;
	public final ArrayList offers;
	public final boolean requiresRedirect;
	public final ArrayList redirectUrls;
	public final ArrayList linkedCards;
	public final ArrayList loyaltyCards;
	/**
	 * This nested CardLink is written last, at id 23, and like id 14 it gets the flags passed in.
	 */
	public final CardLink billingAddress;

	public static final Parcelable.Creator<MaskedWalletData> CREATOR = new WalletParcelCreator(28);

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		// Every write below depends on this header position, and finishHeader must be the final
		// call.
		int header = ParcelWriter.beginHeader(parcel, 20293);
		ParcelWriter.writeString(parcel, 2, this.accountId);
		ParcelWriter.writeString(parcel, 3, this.email);
		ParcelWriter.writeString(parcel, 4, this.phone);
		ParcelWriter.writeString(parcel, 5, this.billingName);
		ParcelWriter.writeString(parcel, 6, this.shippingName);
		ParcelWriter.writeString(parcel, 7, this.cardDescription);
		ParcelWriter.writeString(parcel, 8, this.cardNetwork);
		ParcelWriter.writeString(parcel, 9, this.lastFour);
		ParcelWriter.writeString(parcel, 10, this.status);
		ParcelWriter.writeString(parcel, 11, this.orderId);
		// errorCode is a plain int at id 12, and the boolean at id 19 is the only other primitive
		// in the parcel.
		ParcelWriter.writeInt(parcel, 12, this.errorCode);
		ParcelWriter.writeParcelableList(parcel, 13, this.paymentMethods);
		ParcelWriter.writeParcelable(parcel, 14, this.shippingAddress, flags);
		ParcelWriter.writeParcelableList(parcel, 15, this.shippingAddresses);
		ParcelWriter.writeString(parcel, 16, this.message);
		ParcelWriter.writeString(parcel, 17, this.instructions);
		// Lists and single objects are interleaved by id, so the write order must follow the ids
		// rather than group by type.
		ParcelWriter.writeParcelableList(parcel, 18, this.offers);
		ParcelWriter.writeBoolean(parcel, 19, this.requiresRedirect);
		ParcelWriter.writeParcelableList(parcel, 20, this.redirectUrls);
		ParcelWriter.writeParcelableList(parcel, 21, this.linkedCards);
		ParcelWriter.writeParcelableList(parcel, 22, this.loyaltyCards);
		ParcelWriter.writeParcelable(parcel, 23, this.billingAddress, flags);
		ParcelWriter.finishHeader(parcel, header);
	}

	/**
	 * The first ten parameters are all Strings, in the same order as ids 2 to 11. Callers must
	 * pass them in exactly that order, because swapping two of them still compiles and nothing
	 * checks it.
	 */
	public MaskedWalletData(String accountId, String email, String phone, String billingName, String shippingName, String cardDescription, String cardNetwork, String lastFour, String status, String orderId, int errorCode, ArrayList paymentMethods, CardAmount shippingAddress, ArrayList shippingAddresses, String message, String instructions, ArrayList offers, boolean requiresRedirect, ArrayList redirectUrls, ArrayList linkedCards, ArrayList loyaltyCards, CardLink billingAddress) {
		this.accountId = accountId;
		this.email = email;
		this.phone = phone;
		this.billingName = billingName;
		this.shippingName = shippingName;
		this.cardDescription = cardDescription;
		this.cardNetwork = cardNetwork;
		this.lastFour = lastFour;
		this.status = status;
		this.orderId = orderId;
		this.errorCode = errorCode;
		this.paymentMethods = paymentMethods;
		this.shippingAddress = shippingAddress;
		this.shippingAddresses = shippingAddresses;
		this.message = message;
		this.instructions = instructions;
		this.offers = offers;
		this.requiresRedirect = requiresRedirect;
		this.redirectUrls = redirectUrls;
		this.linkedCards = linkedCards;
		this.loyaltyCards = loyaltyCards;
		this.billingAddress = billingAddress;
	}
}
