/*
 * Passes one result object to a handler chosen by the fixed branch number, and that handler writes
 * sessions, users, orders, check-ins and payment cards through the PepperRepository or posts bus
 * events. invoke casts the input to the type its branch expects and usually hands it to a helper
 * that switches on the same branch again, so the helpers' cases must stay in step with invoke. An
 * input of the wrong type for a branch throws ClassCastException.
 */
package app.checkout.handlers

import app.alerts.AlertEvent
import com.dorvono.peppersdk.model.cards.Card
import com.dorvono.peppersdk.model.checkin.CheckIn
import com.dorvono.peppersdk.model.checkin.CheckinListResponse
import com.dorvono.peppersdk.model.order.OrderV4
import com.dorvono.peppersdk.model.stamps.ApplyStampCardEffectResponse
import com.dorvono.peppersdk.model.users.User
import com.dorvono.peppersdk.model.users.UserActivateResponse
import com.dorvono.peppersdk.model.users.UserLoginResponse
import delivery.DeliveryOption
import events.AwardEarnedEvent
import events.BalanceChangedEvent
import io.reactivex.Single
import network.ResultWrapper
import rx.adapters.ClearSessionEvent
import app.events.ToastEvent
import validation.OrderValidator

// The branch id selects which kind of result this handler processes.
class CheckoutResultHandler(
    val target: PepperRepository,
    val branch: Int
) : (Any?) -> Any {
    /**
     * The result is Unit for the saving helpers, a ClearSessionEvent for branch 5 and a Single for
     * branches 7 and 21; any number outside 0 to 24 falls to the check-in list case.
     */
    override fun invoke(o: Any?): Any = when (branch) {
        0 -> {
            val r = o as UserActivateResponse
            target.saveUserSession(r.user, r.id)
        }
        1 -> onCardSelected(o as Card)
        2 -> onCardSelected(o as Card)
        3 -> onCardSelected(o as Card)
        4 -> onOrderChanged(o as OrderV4)
        5 -> {
            // The event's value may be null, and the validator decides whether it is stored or the
            // current order is cleared; the returned event carries the same outcome.
            val a = (o as ClearSessionEvent).value as OrderV4?
            val current = target.storage.getUserId()
            if (OrderValidator.isValidForUser(a, current)) {
                target.saveCurrentOrder(a)
                ClearSessionEvent(a)
            } else {
                target.saveCurrentOrder(null)
                ClearSessionEvent(null)
            }
        }
        6 -> target.saveCheckIn(o as CheckIn)
        7 -> loadUserSingle(o as User)
        8 -> onUserUpdated(o as User)
        9 -> onStampEffectApplied(o as ApplyStampCardEffectResponse)
        10 -> onOrderChanged(o as OrderV4)
        11 -> onUserUpdated(o as User)
        12 -> onOrderChanged(o as OrderV4)
        13 -> onOrderChanged(o as OrderV4)
        14 -> onOrderChanged(o as OrderV4)
        15 -> onOrderChanged(o as OrderV4)
        16 -> onLoginResponse(o as UserLoginResponse)
        17 -> onLoginResponse(o as UserLoginResponse)
        18 -> onStampEffectApplied(o as ApplyStampCardEffectResponse)
        19 -> onLoginResponse(o as UserLoginResponse)
        20 -> onUserUpdated(o as User)
        21 -> loadUserSingle(o as User)
        22 -> onUserUpdated(o as User)
        23 -> onLoginResponse(o as UserLoginResponse)
        24 -> {
            val w = o as ResultWrapper
            // A non-success status throws IllegalArgumentException with this message before data
            // is read; a success with null data throws on the !! below.
            require(w.status.isSuccess()) { "Something went wrong" }
            val l = w.data!! as UserLoginResponse
            target.saveUserSession(l.user, l.id)
        }
        else -> {
            val r = o as CheckinListResponse
            // A null or empty list clears the stored check-in; otherwise only the first entry is
            // kept.
            if (!r.checkIns.isNullOrEmpty()) {
                target.saveCheckIn(r.checkIns[0] as CheckIn)
            } else {
                target.saveCheckIn(null)
            }
        }
    }

    fun loadUserSingle(user: User): Single<User> = when (branch) {
        7 -> target.fetchUserProfile(null)
        else -> target.fetchUserProfile(null)
    }

    /**
     * Branch 4 leaves the stored order untouched when it cannot accept the new one, while the
     * default case, reached from branch 15, clears it instead.
     */
    fun onOrderChanged(order: OrderV4) {
        when (branch) {
            4 -> {
                val current = target.storage.getUserId()
                val existing = target.storage.currentOrder
                if (existing != null &&
                    OrderValidator.isValidForUser(existing, current) &&
                    OrderValidator.isValidForUser(order, current)) {
                    target.saveCurrentOrder(order)
                } else return
            }
            10 -> {
                // Only TAB and TABLE orders are handled; any other scenario returns without
                // touching storage.
                if (order.scenario != DeliveryOption.TAB && order.scenario != DeliveryOption.TABLE) return
                val existing = target.storage.currentOrder
                // The stored order is replaced only when its id matches and the update is valid
                // for the current user; otherwise it is cleared.
                if (existing != null &&
                    existing.id == order.id &&
                    OrderValidator.isValidForUser(order, target.storage.getUserId())) {
                    target.saveCurrentOrder(order)
                } else {
                    target.saveCurrentOrder(null)
                }
            }
            // Branches 12 to 14 store the order without any user check.
            12 -> target.saveCurrentOrder(order)
            13 -> target.saveCurrentOrder(order)
            14 -> target.saveCurrentOrder(order)
            else -> {
                val current = target.storage.getUserId()
                if (OrderValidator.isValidForUser(order, current)) {
                    target.saveCurrentOrder(order)
                } else {
                    target.saveCurrentOrder(null)
                }
            }
        }
    }

    /**
     * Branch 1 stores the card under the payment-method key, branch 2 updates the stored user, and
     * branch 3 falls to the default toast.
     */
    fun onCardSelected(card: Card) {
        when (branch) {
            1 -> target.storage.storeObject(card, "pepper_payment_method_object")
            // With no stored user nothing is saved; otherwise the card is attached and the flag is
            // set before that stored user is saved.
            2 -> target.storage.user?.let {
                it.setCard(card)
                it.setHasPaymentCard(true)
                target.saveUser(it)
            }
            else -> target.eventBus.post(ToastEvent(15))
        }
    }

    fun onLoginResponse(response: UserLoginResponse) {
        when (branch) {
            16 -> target.saveUserSession(response.user, response.id)
            // Branch 17 only posts an alert and saves no session.
            17 -> target.eventBus.post(AlertEvent(15))
            19 -> target.saveUserSession(response.user, response.id)
            else -> target.saveUserSession(response.user, response.id)
        }
    }

    fun onStampEffectApplied(response: ApplyStampCardEffectResponse) {
        when (branch) {
            9 -> target.eventBus.post(AwardEarnedEvent(response.award))
            else -> target.eventBus.post(AwardEarnedEvent(response.award))
        }
    }

    fun onUserUpdated(user: User) {
        when (branch) {
            8 -> target.saveUser(user)
            // Saves the user, then copies its check-in, card and balance into the check-in store,
            // the payment-method key and a balance event.
            11 -> {
                target.saveUser(user)
                target.saveCheckIn(user.checkIn)
                target.storage.storeObject(user.card, "pepper_payment_method_object")
                target.eventBus.post(BalanceChangedEvent(user.balance))
            }
            // Marks the stored user, not the argument, as having a profile photo; nothing happens
            // when no user is stored.
            20 -> target.storage.user?.let {
                it.markHasProfilePhoto()
                target.saveUser(it)
            }
            else -> target.saveUser(user)
        }
    }
}
