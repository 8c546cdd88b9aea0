/*
 * Coroutine body that sends the user's opt-in choice and birth date to the SDK and routes the
 * outcome to the view model. create copies the captured values into a new instance for the given
 * continuation, and invoke does the same and then runs invokeSuspend straight away. invokeSuspend
 * never suspends: it starts the request, subscribes, and returns Unit, while the outcome arrives
 * later through the subscription.
 */
package app.signup.ui;

import com.gourmetburgerkitchen.app.R;
import com.dorvono.peppersdk.model.users.UpdateUserDetailsRequest;

import java.util.Date;

import app.callbacks.ConsumerAdapter;
import app.checkout3.SwitchFunction;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.datetime.DateFormatter;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.tenant.ProgressDialogs;
import app.ui.progress.ProgressDialog;
import app.util.ViewUtils;

public final class UpdateUserDetailsJob extends SuspendLambda implements Function2<Object, Object, Object> {
	public final SignUpViewModel viewModel;
	public final boolean optIn;
	public final Date birthDate;
	public final String mobile;

	public UpdateUserDetailsJob(SignUpViewModel viewModel, boolean optIn, Date birthDate, String mobile, Continuation continuation) {
		super(2, continuation);
		this.viewModel = viewModel;
		this.optIn = optIn;
		this.birthDate = birthDate;
		this.mobile = mobile;
	}

	@Override
	public final Continuation create(Object object, Continuation continuation) {
		return new UpdateUserDetailsJob(this.viewModel, this.optIn, this.birthDate, this.mobile, continuation);
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {
		UpdateUserDetailsJob job = (UpdateUserDetailsJob) this.create((CoroutineScope) scope, (Continuation) continuation);
		Unit unit = Unit.INSTANCE;
		job.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
		ViewUtils.throwOnFailure(result);
		SignUpViewModel viewModel = this.viewModel;
		UpdateUserDetailsRequest request = new UpdateUserDetailsRequest();
		request.setOptIn(optIn);
		Date birthDate = this.birthDate;
		// A null birth date is sent as null rather than formatted.
		request.setBirthDate(birthDate != null ? DateFormatter.formatForRequest(birthDate) : null);
		// The progress dialog is shown before the request starts and is passed to
		// updateUserDetails along with it.
		ProgressDialog progress = ProgressDialogs.show(viewModel.loadingManager, R.string.sign_up_registering_pending, 14);
		io.reactivex.a_2 completable = io.reactivex.x_2.wrap(viewModel.sdkHelper.updateUserDetails(request, progress)).e();
		// mobile is not part of the request; it travels only to the completion handler, together
		// with the view model.
		androidx.fragment.app.f_2 onComplete = new androidx.fragment.app.f_2(viewModel, 10, mobile);
		SwitchFunction onError = new SwitchFunction(17, viewModel);
		io.reactivex.disposables.Disposable disposable = completable.subscribe(onComplete, new ConsumerAdapter(16, onError));
		// Adding the subscription to the view model's disposables lets it be disposed along with
		// the view model's other subscriptions.
		viewModel.disposables.add(disposable);
		return Unit.INSTANCE;
	}
}
