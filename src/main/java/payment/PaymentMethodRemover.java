/*
 * Builds the reactive streams for loading saved cards and for deleting the current payment card.
 * Both methods fetch their collaborators at call time from the two a_2 fields, used as
 * javax.inject.Provider. Removal reads the card from the session, shows a progress dialog, calls
 * CardApi.deleteCard, then runs three ActionRunner steps. The result is wrapped so the dialog is
 * dismissed and errors pass through ErrorTransformer.
 */
package payment;

import app.api.CardApi;
import app.checkin2.FunctionAdapter;
import app.checkout.handlers.ActionRunner;
import app.checkout.handlers.PepperRepository;
import app.checkout3.SwitchFunction;
import app.di.DependencyProvider;
import app.rx2.ErrorHandler;
import app.rx2.ErrorTransformer;
import app.rx3.LambdaFunctions;
import app.tenant.ProgressDialogs;
import app.ui.progress.ProgressDialog;

import com.gourmetburgerkitchen.app.R;
import com.dorvono.peppersdk.model.cards.Card;

import app.sdk.SdkAction;

import yh.a_2;

import io.reactivex.android.schedulers.c_2;
import io.reactivex.i_2;
import io.reactivex.internal.operators.completable.p_2;
import io.reactivex.internal.operators.completable.r;
import io.reactivex.internal.operators.maybe.g_2;
import io.reactivex.internal.operators.single.m_2;
import io.reactivex.schedulers.e_2;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import session.PaymentSession;

public final class PaymentMethodRemover {
    /**
     * Cast to javax.inject.Provider and expected to yield a DependencyProvider; get is called on
     * every loadCards call.
     */
    public final a_2 repositoryProvider;
    /**
     * Also cast to Provider, yielding the PaymentSession that removeCard reads.
     */
    public final a_2 sessionProvider;

    public PaymentMethodRemover(a_2 repositoryProvider, a_2 sessionProvider) {
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
    }

    public final m_2 loadCards() {
        i_2 observable = ((DependencyProvider) ((Provider) this.repositoryProvider).get()).getConfig();
        SwitchFunction switchFunction = new SwitchFunction(12, this);
        FunctionAdapter adapter = new FunctionAdapter(18, switchFunction);
        // getClass here only forces a NullPointerException if getConfig returned null.
        observable.getClass();
        g_2 prepareCallback = new g_2(observable, 0, adapter);
        LambdaFunctions instance = LambdaFunctions.INSTANCE_24;
        FunctionAdapter adapter2 = new FunctionAdapter(19, instance);
        // The config stream passes through g_2 with a SwitchFunction bound to this remover, then
        // m_2 with a shared lambda instance.
        return new m_2(prepareCallback, adapter2, 2);
    }

    public final io.reactivex.a_2 removeCard() {
        PaymentSession deps = (PaymentSession) ((Provider) this.sessionProvider).get();
        Card paymentCard = deps.cardStore.getPaymentCard();
        io.reactivex.a_2 updates;
        // With no payment card, the result is a_2.h with an IllegalArgumentException, so no dialog
        // is shown and no request is built.
        if (paymentCard == null) {
            updates = io.reactivex.a_2.h(new IllegalArgumentException("Missing payment method"));
        } else {
            String id = paymentCard.getId();
            // A null card id fails here, before the dialog appears.
            Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
            Integer message = Integer.valueOf(R.string.progress_remove_payment_method);
            // showAsync is invoked when removeCard runs, before anything subscribes to the
            // returned value.
            ProgressDialog widget = ProgressDialogs.showAsync(deps.loadingTarget, message);
            PepperRepository client = deps.sdkHelper;
            client.getClass();
            io.reactivex.a_2 apiMethod = io.reactivex.a_2.wrap(((CardApi) client.pepperSdk.create(CardApi.class)).deleteCard(id));
            apiMethod.getClass();
            p_2 processor = apiMethod.k(e_2.c).i(c_2.a());
            SdkAction subscriber = new SdkAction(3);
            // The delete result goes through SdkAction, then ActionRunner steps 2, 3 and 4 on the
            // same repository, in that order.
            r apiProcess = io.reactivex.a_2.o(new io.reactivex.internal.operators.completable.c_2(processor, 3, subscriber))
                    .e(new ActionRunner(client, 2))
                    .e(new ActionRunner(client, 3))
                    .e(new ActionRunner(client, 4));
            ErrorHandler rxUtils = client.rxUtils;
            rxUtils.getClass();
            // The progress dialog is dismissed once the delete call finishes
            io.reactivex.a_2 completable = io.reactivex.a_2.o(ErrorHandler.dismissCompletable(widget).b(apiProcess));
            // ErrorTransformer is built with false and wraps the whole chain, dialog dismissal
            // included.
            updates = io.reactivex.a_2.o(new ErrorTransformer(rxUtils, false).b(completable));
        }
        return updates;
    }
}
