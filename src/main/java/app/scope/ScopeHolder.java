/*
 * Owns a coroutine scope built from a fresh job combined with r.a, and exposes that scope's
 * context through getContext. The constructor resets the shared defaultHandler and then launches a
 * ModuleScope over the given error handler and modules, passing this holder as owner, so the work
 * runs in the new scope.
 */
package app.scope;

import java.util.List;

import app.CoroutineHelper;

import kotlinx.coroutines.internal.r;
import kotlinx.coroutines.CoroutineDispatcher;

import app.cards.CardConfiguration;
import app.cards.CardDefaults;
import app.cards.CardValidationRules;
import card.ErrorHandler;

import kotlin.collections.EmptyList;

import coroutines.ContextOwner;
import coroutines.ReportLevel;

import context.ExecutionContext;

import support.Preconditions;

public final class ScopeHolder implements ContextOwner {
    public final kotlinx.coroutines.internal.c_2 scope;

    /**
     * Static and reassigned by every constructor call, so all holders share the value set by the
     * most recent one.
     */
    public static CardConfiguration defaultHandler =
            new CardConfiguration(EmptyList.INSTANCE, CardValidationRules.defaults);

    public ScopeHolder(ErrorHandler errorHandler, List modules) {
        d_2 scheduler = ReportLevel.scheduler;
        ExecutionContext ctx = Preconditions.newJob().plus(r.a);
        scope = new kotlinx.coroutines.internal.c_2(ctx);
        CardDefaults defaults = CardValidationRules.defaults;
        defaultHandler = new CardConfiguration(EmptyList.INSTANCE, defaults);

        CoroutineHelper.launch(this, null, 0, new ModuleScope(errorHandler, modules, null), 3);
    }

    @Override
    public final ExecutionContext getContext() {
        return scope.a;
    }
}
