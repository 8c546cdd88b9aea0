package app.order;

import com.dorvono.peppersdk.model.order.GiftCardDataResponse;

import nonce.NonceHeaders;

import ordering.OrderScenario;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Gathers the values needed to submit an order scenario in one immutable object. Only scenario and
 * nonce go through the constructor check.
 */
public final class ScenarioPayload {
    public final String code;
    public final Date endTime;
    public final List entries;
    public final GiftCardDataResponse giftCard;
    public final List items;
    public final NonceHeaders nonce;
    public final OrderScenario scenario;
    public final Date startTime;
    public final List tags;
    public final String title;
    public final String token;
    public final double amount;
    public final double tipAmount;
    public final String note;

    // The same values under the names the journey's order creation reads them by.
    /** The location's id (code). */
    public final String locationId;
    /** The order's items (tags). */
    public final List orderItems;
    /** The order-level adjustments (items). */
    public final List adjustments;
    /** The payments (entries). */
    public final List payments;
    /** The amount to pay (amount). */
    public final double total;
    /** The tip (tipAmount). */
    public final double tip;
    /** Sent as the delivery location (title). */
    public final String insights;
    /** Sent as the order's note (note). */
    public final String table;
    /** Sent as the pending order's id (token). */
    public final String dueTime;
    /** The time slot (startTime, endTime). */
    public final Date slotStart;
    public final Date slotEnd;

    /**
     * tags is taken as an ArrayList but stored as a List. amount and tipAmount are doubles and
     * carry no rounding here.
     */
    public ScenarioPayload(OrderScenario scenario2, String code2, List tags2, List items2, double amount2, double tipAmount2, String title2, String note2, NonceHeaders nonce2, String token2, Date startTime2, Date endTime2, List entries2, GiftCardDataResponse giftCard2) {
        m7.n_2.o(scenario2, "scenario");
        m7.n_2.o(nonce2, "nonce");
        this.scenario = scenario2;
        this.code = code2;
        // The lists are stored as passed, not copied, so later changes by the caller show through.
        this.tags = tags2;
        this.items = items2;
        this.amount = amount2;
        this.tipAmount = tipAmount2;
        this.title = title2;
        this.note = note2;
        this.nonce = nonce2;
        this.token = token2;
        this.startTime = startTime2;
        this.endTime = endTime2;
        this.entries = entries2;
        this.giftCard = giftCard2;
        this.locationId = code2;
        this.orderItems = tags2;
        this.adjustments = items2;
        this.payments = entries2;
        this.total = amount2;
        this.tip = tipAmount2;
        this.insights = title2;
        this.table = note2;
        this.dueTime = token2;
        this.slotStart = startTime2;
        this.slotEnd = endTime2;
    }
}
