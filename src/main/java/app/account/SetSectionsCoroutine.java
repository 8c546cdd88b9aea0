/*
 * Hands a computed section list to the account screen's adapter as a one-step suspend lambda,
 * using the fragment and list given at construction. Each create call copies both into a new
 * instance, so every run pushes the same list.
 */
package app.account;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.util.ViewUtils;

public final class SetSectionsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AccountFragment owner;
    public final List sections;

    public SetSectionsCoroutine(AccountFragment fragment, List list, Continuation fVar) {
        super(2, fVar);
        owner = fragment;
        sections = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation fVar) {
        return (Continuation) (new SetSectionsCoroutine(owner, sections, fVar));
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetSectionsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutinesInvoker = CoroutineSingletons.COROUTINE_SUSPENDED;
        ViewUtils.throwOnFailure(obj);

        // The adapter is read from the fragment's lazy holder, so the first run can initialize it.
        // The list is passed on as given.
        int initialState = AccountFragment.INITIAL_STATE;
        ((TitleAdapter) owner.adapterLazy.getValue()).setSections(sections);
        return Unit.INSTANCE;
    }
}
