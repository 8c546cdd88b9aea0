/*
 * Suspend-lambda body that sends the user's birthday to the SDK. It builds an
 * UpdateUserDetailsRequest, shows a progress dialog and subscribes to sdkHelper.updateUserDetails.
 * Success goes to ActionAdapter(1, viewModel), and errors go to DispatchLambda(1, viewModel)
 * through a ConsumerAdapter. The body never suspends: it returns Unit after subscribing, and the
 * result arrives later through those callbacks. The subscription is added to the view model's
 * disposables so its lifetime follows the view model.
 */
package app.lambdas;

import app.util.ViewUtils;

import app.about.ActionAdapter;
import app.about.ConsumerAdapter;
import app.tenant.ProgressDialogs;
import app.ui.progress.ProgressDialog;

import com.gourmetburgerkitchen.app.R;
import com.dorvono.peppersdk.model.users.UpdateUserDetailsRequest;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import io.reactivex.a_2;
import io.reactivex.disposables.Disposable;

import java.util.Date;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import app.datetime.DateFormatter;

import kotlinx.coroutines.CoroutineScope;

public final class UpdateDetailsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SignUpViewModel viewModel;
    public final Date birthday;

    public UpdateDetailsCoroutine(SignUpViewModel viewModel, Date birthday, Continuation cont) {
        super(2, cont);
        this.viewModel = viewModel;
        this.birthday = birthday;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope argument is ignored. Each call copies the view model and date into a new
        // instance tied to the given continuation.
        return new UpdateDetailsCoroutine(this.viewModel, this.birthday, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        UpdateDetailsCoroutine coroutine = (UpdateDetailsCoroutine) create((CoroutineScope) scope,
                (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend never returns the suspended marker, so calling it directly and returning
        // Unit keeps the same result.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        ViewUtils.throwOnFailure(result);
        SignUpViewModel viewModel = this.viewModel;
        viewModel.getClass();
        UpdateUserDetailsRequest request = new UpdateUserDetailsRequest();
        Date birthday = this.birthday;
        // A null birthday is sent as a null birthdate. Otherwise formatForRequest supplies the
        // request's string form.
        request.setBirthdate(birthday != null ? DateFormatter.formatForRequest(birthday) : null);
        // The progress dialog is passed to updateUserDetails together with the request.
        ProgressDialog progress = ProgressDialogs.show(viewModel.loadingManager, R.string.sign_up_registering_pending, 14);
        a_2 observable = io.reactivex.x_2.wrap(viewModel.sdkHelper.updateUserDetails(request, progress)).e();
        ActionAdapter onSuccess = new ActionAdapter(1, viewModel);
        DispatchLambda onError = new DispatchLambda(1, viewModel);
        // The error callback is wrapped in ConsumerAdapter mode 18 so it fits the subscribe
        // signature beside the success action.
        Disposable subscription = observable.subscribe(onSuccess, new ConsumerAdapter(18, onError));
        Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
        // Without this add, nothing outside this method holds the subscription.
        viewModel.disposables.add(subscription);
        return Unit.INSTANCE;
    }
}
