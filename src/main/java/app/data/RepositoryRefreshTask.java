package app.data;

import com.google.android.gms.internal.measurement.n3_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.checkin.ScreenViewModel;
import app.util.ViewUtils;

/**
 * Coroutine body that the home screen launches in its view model's scope each time its views are
 * set up: a forced refresh reloads the screen's settings, user and layout (fetchSettings, as the
 * pull-to-refresh does); its subscription is kept in the view model's disposables.
 */
public final class RepositoryRefreshTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ScreenViewModel repository;
    public final boolean force;

    public RepositoryRefreshTask(ScreenViewModel repository, boolean force, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.force = force;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new RepositoryRefreshTask(this.repository, this.force, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        RepositoryRefreshTask task = (RepositoryRefreshTask) create((CoroutineScope) object, (Continuation) object2);
        return task.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ViewUtils.throwOnFailure(object);
        if (this.force) {
            this.repository.disposables.add(this.repository.fetchSettings().subscribe(n3_2.e, n3_2.e));
        }
        return Unit.INSTANCE;
    }
}
