/*
 * Builds the request for a user's action history. d reads a user id and a count from params and
 * asks the UserApi service of sdkHelper's SDK for seven fixed event types. It passes the resulting
 * Single through ApiTransformers.API_CALL, ErrorHandler.dismissSingle and an ErrorTransformer
 * built on the repository's rxUtils. Both scheduler calls get the io scheduler. An m_2 then wraps
 * the result with a FunctionAdapter around a DispatchLambda that holds this use case.
 */
package app.actions;

import android.text.TextUtils;

import app.api.UserApi;
import app.checkout.handlers.PepperRepository;
import app.lambdas.DispatchLambda;
import app.summary.ActionsSummaryProvider;
import app.rx2.ErrorTransformer;
import app.rx2.ErrorHandler;
import app.sdk.PepperSdk;
import app.signup.FunctionAdapter;
import app.rx.ApiTransformers;

import com.dorvono.peppersdk.model.events.EventType;

import app.checkout.flow.b4_2;
import app.checkout.flow.g4_2;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.internal.operators.completable.z_2;
import io.reactivex.internal.operators.single.m_2;
import io.reactivex.internal.operators.single.r;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import m7.n_2;
import m7.t_2;

public final class ActionsSummaryUseCase extends i1.b_2 {

    public final PepperRepository sdkHelper;

    public final ActionsSummaryProvider actionsSummaryProvider;

    public ActionsSummaryUseCase(PepperRepository sdkHelper, ActionsSummaryProvider actionsSummaryProvider) {
        super();
        n_2.o(sdkHelper, "sdkHelper");
        n_2.o(actionsSummaryProvider, "actionsSummaryProvider");
        this.sdkHelper = sdkHelper;
        this.actionsSummaryProvider = actionsSummaryProvider;
    }

    @Override
    public final void a(g4_2 state) {

    }

    @Override
    public final z_2 d(b4_2 params) {
        n_2.o(params, "params");
        // params yields two values: a() is the user id sent as the fourth argument, and the field
        // a is the requested count.
        String userId = (String) params.a();
        final PepperRepository repository = this.sdkHelper;

        List userActionsEventTypes = n_2.J(new EventType[]{
                EventType.TYPE_PURCHASE, EventType.TYPE_CHECKIN, EventType.TYPE_ORDER_CREATED, EventType.TYPE_MEMBER_ADDED,
                EventType.TYPE_MEMBER_REMOVED, EventType.TYPE_USER_ACTIVATION_RESENT, EventType.TYPE_USER_CHANGED});

        // The first request argument is the id from the repository's storage, not the userId read
        // from params.
        String user = repository.storage.getUserId();
        PepperSdk pepperSdk = repository.pepperSdk;
        String eventsList = TextUtils.join(",", userActionsEventTypes);

        UserApi userApi = (UserApi) pepperSdk.getService(UserApi.class);
        // Math.min caps the count at 100: a count of 250 sends 100, while a count of 40 is sent
        // unchanged.
        io.reactivex.x_2 actionsSummaryRequestResults = userApi.getUserActions(user, eventsList, true, userId, Math.min(100, params.a)).b(ApiTransformers.API_CALL);

        ErrorHandler rxUtils = repository.rxUtils;
        Single handledSingle = actionsSummaryRequestResults.b(ErrorHandler.dismissSingle(null)).b(new ErrorTransformer(rxUtils, false));

        Scheduler scheduler = Schedulers.io();
        r scheduledSingle = io.reactivex.x_2.wrap(handledSingle).j(scheduler).g(scheduler);

        DispatchLambda dispatchLambda = new DispatchLambda(3, this);
        FunctionAdapter consumer = new FunctionAdapter(5, dispatchLambda);

        return new m_2(scheduledSingle, consumer, 1).h(new t_2(12));
    }
}
