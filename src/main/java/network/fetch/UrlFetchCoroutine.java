package network.fetch;

import app.util.ViewUtils;

import builders.CoroutineHelper;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import java.net.URL;
import java.util.Map;

import config.Settings;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Body of a two-argument coroutine lambda: a receiver scope plus a completion. It runs ModuleScope
 * on owner.context with the captured URL, map and settings.
 */
public final class UrlFetchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final URL args;
    public final Map payloadArgs;
    public final Settings responseHandler;
    public final Fetcher owner;
    public Object scope;
    private int label;

    public UrlFetchCoroutine(Fetcher fetcher, Settings settings, URL url, Map map, Continuation continuation) {
        super(2, continuation);
        this.owner = fetcher;
        this.args = url;
        this.payloadArgs = map;
        this.responseHandler = settings;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        Fetcher fetcher = owner;
        URL url = args;
        Map map = payloadArgs;
        UrlFetchCoroutine coroutine = new UrlFetchCoroutine(fetcher, responseHandler, url, map, continuation);
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((UrlFetchCoroutine) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value before any work starts.
        ViewUtils.throwOnFailure(result);
        if (label == 1) {
            return result;
        }
        label = 1;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // The withContext result is returned unchanged, including the suspended marker.
        return CoroutineHelper.withContext(coroutineScope, owner.context, new ModuleScope(owner, responseHandler, args, payloadArgs, null));
    }
}
