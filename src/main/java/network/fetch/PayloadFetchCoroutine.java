package network.fetch;

import app.util.ViewUtils;

import builders.CoroutineHelper;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import java.io.Serializable;
import java.net.URL;
import java.util.Map;

import config.Settings;

import kotlin.Unit;

import requests.Request;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Body of a two-argument coroutine lambda. It runs ProviderFactory on owner.context with the
 * captured request, extra value, URL, map and settings.
 */
public final class PayloadFetchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Request args;
    public final Serializable ext;
    public final URL payloadArgs;
    public final Map responseHandler;
    public final Settings settings;
    public final Fetcher owner;
    public Object scope;
    private int label;

    /**
     * The argument order differs from the field declaration order. create must pass settings
     * second and the URL fifth.
     */
    public PayloadFetchCoroutine(Fetcher fetcher, Settings settings, Request request, Serializable serializable, URL url, Map map, Continuation continuation) {
        super(2, continuation);
        this.owner = fetcher;
        this.args = request;
        this.ext = serializable;
        this.payloadArgs = url;
        this.responseHandler = map;
        this.settings = settings;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        Fetcher fetcher = owner;
        Request request = args;
        Serializable extra = ext;
        URL url = payloadArgs;
        Map map = responseHandler;
        PayloadFetchCoroutine coroutine = new PayloadFetchCoroutine(fetcher, settings, request, extra, url, map, continuation);
        // Each launch keeps its receiver scope in its own copy. Any captured field added later
        // must also be copied above.
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((PayloadFetchCoroutine) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value before switching context.
        ViewUtils.throwOnFailure(result);
        if (label == 1) {
            return result;
        }
        label = 1;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // The withContext result is returned unchanged, including the suspended marker.
        return CoroutineHelper.withContext(coroutineScope, owner.context, new ProviderFactory(owner, settings, args, ext, payloadArgs, responseHandler, null));
    }
}
