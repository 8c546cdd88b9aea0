/*
 * Reads the stored user from the session store as a suspend lambda that AccountViewModel starts on
 * the IO dispatcher. Its return value becomes the loginState deferred, and it completes in one
 * step without suspending.
 */
package app.account;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.util.ViewUtils;

public final class LoadAccountCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AccountViewModel viewModel;

    public LoadAccountCoroutine(AccountViewModel accountViewModel, Continuation fVar) {
        super(2, fVar);
        viewModel = accountViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation fVar) {
        return (Continuation) (new LoadAccountCoroutine(viewModel, fVar));
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadAccountCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutinesInvoker = CoroutineSingletons.COROUTINE_SUSPENDED;
        ViewUtils.throwOnFailure(obj);
        // Whatever getUser returns, null included, becomes the deferred's result as an untyped
        // Object.
        return viewModel.storageHelper.getUser();
    }
}
