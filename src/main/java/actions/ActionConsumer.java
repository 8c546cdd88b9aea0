package actions;

import com.gourmetburgerkitchen.app.R;
import com.dorvono.peppersdk.model.error.PepperError;

import io.reactivex.SingleEmitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

import java.lang.ref.Reference;

import app.bill2.JourneyStep;
import app.payment.CardinalConfigurer;
import app.ui.fenrotec.FenroTecPresenter;
import payment2.PaymentResponse;
import rx.adapters.ClearSessionEvent;

/**
 * Lambdas that R8 merged into one class; kind picks the body and target is what it works on.
 * 19 (CardinalConfigurer): receives the result of a 3-D Secure challenge for the emitter waiting in
 * target.callbackRef. 25 (a Disposable), as an Action: disposes the subscription it holds when the
 * stream it is subscribed to completes. 26 (FenroTecPresenter), as an Action: the split by covers or
 * amount was applied; the bill moves on to checkout.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ActionConsumer implements Action {
    public final int kind;
    public final Object target;

    public ActionConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 25:
                ((Disposable) target).dispose();
                return;
            case 26:
                // As after the split by items (app.fenrotec.ActionRunnable 0): the bill moves on to checkout.
                ((FenroTecPresenter) target).parentPresenter.getJourneyStep().onNext(JourneyStep.CHECKOUT);
                return;
            default:
                throw new IllegalStateException("No Action of kind " + kind);
        }
    }

    /**
     * A validated challenge (SUCCESS 2, NOACTION 3) gives its payment details, wrapped in a
     * ClearSessionEvent; any other outcome fails the waiting emitter with its description.
     */
    public final void onValidated(PaymentResponse response, String jwt) {
        CardinalConfigurer owner = (CardinalConfigurer) target;
        Reference callbackRef = owner.callbackRef;
        SingleEmitter emitter = callbackRef != null ? (SingleEmitter) callbackRef.get() : null;
        if (emitter == null) {
            return;
        }
        if (response.action == 2 || response.action == 3) {
            emitter.onSuccess(new ClearSessionEvent(response.payment));
        } else {
            String description = response.errorDescription;
            if (description == null || description.isEmpty()) {
                description = owner.resourceManager.getString(R.string.error_abstract);
            }
            emitter.onError(new PepperError(description));
        }
    }
}
