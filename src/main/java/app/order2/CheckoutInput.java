/*
 * Carries the inputs of one checkout as final fields set once by the constructor: a reference, the
 * amount and tip, an optional gift card, item and recharge lists, and two nullable ids.
 */
package app.order2;

import com.dorvono.peppersdk.model.order.GiftCardDataResponse;

import java.util.ArrayList;
import java.util.List;

public final class CheckoutInput {
    public final double amount;

    public final Integer primaryId;

    public final List recharges;

    public final String reference;
    public final GiftCardDataResponse giftCard;
    public final List lineItems;
    public final double tipPercent;
    public final List upc;
    public final Integer secondaryId;

    /**
     * Lists are stored by reference without copying, so later changes to the caller's lists show
     * through; recharges must be passed as an ArrayList even though the field is a plain List.
     */
    public CheckoutInput(String reference, double amount, double tipPercent, GiftCardDataResponse giftCard, List lineItems, List upc, ArrayList recharges, Integer primaryId, Integer secondaryId) {
        this.reference = reference;
        this.amount = amount;
        this.tipPercent = tipPercent;
        this.giftCard = giftCard;
        this.lineItems = lineItems;
        this.upc = upc;
        this.recharges = recharges;
        this.primaryId = primaryId;
        this.secondaryId = secondaryId;
    }

    /** The amount to pay (the Kotlin callers' subtotal). */
    public final double getSubtotal() {
        return this.amount;
    }

    /** The tip added to the amount (the Kotlin callers' tipAmount). */
    public final double getTipAmount() {
        return this.tipPercent;
    }
}
