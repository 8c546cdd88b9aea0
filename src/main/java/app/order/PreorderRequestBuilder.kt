/*
 * Builds the ScenarioPayload used to submit a preorder from the location, basket lines, an
 * optional award, the checkout totals, the chosen time slot and the gift card selection. The
 * award, slot and gift card arrive as ClearSessionEvent values and are cast to their types before
 * use. Each input is turned into its request form in turn. It throws IllegalArgumentException, in
 * this order, for a location without an id, for the second time slot, and for an empty basket.
 */
package app.order

import app.checkout2.CheckoutAward
import app.order2.CheckoutTotals
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderJourney
import com.dorvono.peppersdk.model.locations.Location
import com.dorvono.peppersdk.model.order.GiftCardDataResponse
import com.dorvono.peppersdk.model.order.OrderPaymentBlock
import com.dorvono.peppersdk.model.order.OrderRequestAdjustment
import com.dorvono.peppersdk.model.order.OrderV4Item
import com.dorvono.peppersdk.model.order.OrderV4ItemModifier
import com.dorvono.peppersdk.model.order.OrderV4ItemModifierOption
import rx.adapters.ClearSessionEvent
import app.preorder.categories.PreorderMenuMappers
import app.payment.AdjustmentType
import ordering.OrderScenario
import util.nullIfEmpty
import java.util.Date

class PreorderRequestBuilder(
    @JvmField val model: PreOrderJourney,
    @JvmField val session: OrderScenario
) : (Location, List<*>, ClearSessionEvent, CheckoutTotals, ClearSessionEvent, ClearSessionEvent) -> ScenarioPayload {

    override fun invoke(
        locationData: Location,
        basketItems1: List<*>,
        awardEvent: ClearSessionEvent,
        totals: CheckoutTotals,
        slotEvent: ClearSessionEvent,
        giftCardEvent: ClearSessionEvent
    ): ScenarioPayload {
        // The location id is checked first, so a missing id is reported even when the basket is
        // also empty.
        val locationId = locationData.id
            ?: throw IllegalArgumentException("Unspecified location")

        // A chosen award becomes a one-item DISCOUNT adjustment list; with no award the
        // adjustments stay null, not an empty list.
        val awardAdjustment = (awardEvent.value as CheckoutAward?)?.let { award ->
            listOf(
                OrderRequestAdjustment(
                    award.awardId, award.quantity, AdjustmentType.DISCOUNT, null
                )
            )
        }

        // Each basket line becomes one OrderV4Item, and modifiers are sent by id only through
        // their option ids.
        val preparedItems = ListUtils.copyList(basketItems1).map { line ->
            // modifiers without any selected option are left out of the request
            val modifiers = line.modifiers?.filter {
                it.options.isNullOrEmpty().not()
            }?.map { modifier ->
                val options = modifier.options?.map {
                    OrderV4ItemModifierOption.withId(it.id)
                }
                OrderV4ItemModifier.create(modifier.id, null, options, null)
            }

            OrderV4Item.create(
                line.categoryId,
                line.productId,
                modifiers.nullIfEmpty(),
                line.quantity,
                line.referenceId,
                line.parentReferenceId
            )
        }

        // The pre-authorised amount is the total still to pay, taken from the totals unchanged.
        val tip = totals.tip
        val preAuthAmount = totals.toPay

        // Only notes with non-blank content are joined with "; " through TITLE_FORMAT; if none
        // remain the value is null rather than an empty string.
        val itemNames = (model.notesSubject.value as List<OrderNote>?)
            ?.filter { it.content.isNullOrBlank().not() }
            ?.takeIf { it.isNotEmpty() }
            ?.joinToString("; ", transform = PreorderMenuMappers.TITLE_FORMAT)

        // A missing slot or the first slot means no scheduled time, so both dates end up null; the
        // second slot is refused; any other slot is kept as chosen.
        var chosenSlot = slotEvent.value as TimeSlot?
        if (chosenSlot != null && chosenSlot != TimeSlot.firstSlot) {
            if (chosenSlot == TimeSlot.secondSlot) {
                throw IllegalArgumentException("Ordering not available")
            }
        } else {
            chosenSlot = null
        }

        // Slot bounds are converted to Date through their millisecond values, and each stays null
        // when the slot or that bound is null.
        val scheduledStart = chosenSlot?.start?.timeInMillis
            ?.let(::Date)
        val scheduledEnd = chosenSlot?.end?.timeInMillis
            ?.let(::Date)

        val selectedCard = giftCardEvent.value as GiftCardDataResponse?
        val giftCardAmount = totals.giftCardPayment

        // A gift card payment block is sent only when a card is selected and its share of the
        // total is above zero; for example, an amount of 0.0 gives null for both the payment list
        // and the card.
        val (orderPayment, selectedGiftCard) = if (
            selectedCard != null &&
            giftCardAmount != null &&
            giftCardAmount > 0.0
        ) {
            // The merchant id is fetched only when a gift card payment is actually built.
            val merchantId = model.merchantInfoProvider.get().merchantId
            listOf(
                OrderPaymentBlock.createGiftCard(
                    giftCardAmount,
                    merchantId,
                    selectedCard.giftCardNumber
                )
            ) to selectedCard
        } else {
            null to null
        }

        // Mapping keeps one item per line, so this fails only for an empty basket; it runs after
        // the slot check, so an empty basket with the second slot reports "Ordering not
        // available".
        if (preparedItems.isEmpty()) {
            throw IllegalArgumentException("Empty basket")
        }

        // primaryCode takes precedence, and fallbackCode is used only when it is null.
        val courseId = model.primaryCode ?: model.fallbackCode

        return ScenarioPayload(
            session,
            locationId,
            preparedItems,
            awardAdjustment,
            preAuthAmount,
            tip,
            courseId,
            itemNames,
            model.nonceHeaders,
            model.note,
            scheduledStart,
            scheduledEnd,
            orderPayment,
            selectedGiftCard
        )
    }
}
