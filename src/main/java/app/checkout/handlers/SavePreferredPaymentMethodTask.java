/*
 * A coroutine body that saves or clears the preferred payment method in the SessionStore's
 * SharedPreferences. invoke clones the task for the given continuation through create and runs
 * invokeSuspend. A non-null method stores its value string under "preferred_payment_method". A
 * null method removes that key instead.
 */
package app.checkout.handlers;

import app.model2.PaymentMethodItem;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SavePreferredPaymentMethodTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final PaymentMethodItem $method;
    public final SessionStore $prefs;

    /**
     * The method comes before the store here, the reverse of the sibling tasks, and create keeps
     * this order.
     */
    public SavePreferredPaymentMethodTask(PaymentMethodItem paymentMethodItem, SessionStore storageHelper, Continuation continuation) {
        super(2, continuation);
        this.$method = paymentMethodItem;
        this.$prefs = storageHelper;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((SavePreferredPaymentMethodTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new SavePreferredPaymentMethodTask(this.$method, this.$prefs, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown before the preferences are touched.
        ResultKt.throwOnFailure(obj);
        PaymentMethodItem paymentMethodItem = this.$method;
        SessionStore storageHelper = this.$prefs;
        // Passing null clears any earlier choice, so a later read finds no saved method at all
        // rather than an empty one.
        if (paymentMethodItem != null) {
            // Only the method's value string is persisted, not the whole item.
            storageHelper.preferences.edit().putString("preferred_payment_method", paymentMethodItem.value).apply();
        } else {
            storageHelper.preferences.edit().remove("preferred_payment_method").apply();
        }
        return Unit.INSTANCE;
    }
}
