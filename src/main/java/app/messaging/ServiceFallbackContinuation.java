/*
 * Serves two roles through untyped shared fields: a continuation over a service-start status, and
 * a success step that returns a config snapshot and may cache it. Instances built with the
 * Context/Intent constructor pair with then. Instances built with the ConfigCache/ConfigSnapshot
 * constructor pair with transform. Calling the other method casts the fields to the wrong types
 * and throws ClassCastException.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;

import config.ConfigCache;
import config.ConfigSnapshot;
import dispatch.IndexedExecutor;
import mappers.ResultMapper;
import platform.UnsetMarker;
import tasks.CompletableTask;
import tasks.PendingTask;
import tasks.SuccessTransform;
import tasks.TaskContinuation;
import taskutils.TaskFactory;

/**
 * Continuation that retries delivery through {@link TokenBroadcaster} when starting the service
 * failed with status 402, and success step that stores a written config as the cached one.
 */
public final class ServiceFallbackContinuation implements TaskContinuation, SuccessTransform {


    public final Object target;
    public final Object extra;
    public final boolean shouldSave;

    public ServiceFallbackContinuation(Context context, Intent intent, boolean shouldSave) {
        this.target = context;
        this.extra = intent;
        this.shouldSave = shouldSave;
    }

    @Override
    public final Object then(PendingTask task) {
        Context context = (Context) this.target;
        Intent intent = (Intent) this.extra;
        // The task result is read as an Integer status. Only a 402 result while
        // UnsetMarker.isRestricted() holds re-sends the intent through TokenBroadcaster.enqueue
        // and maps that task's result. Any other status returns the original task unchanged.
        return UnsetMarker.isRestricted() && ((Integer) task.getResult()).intValue() == 402 ? TokenBroadcaster.enqueue(context, intent, this.shouldSave).continueWith(new IndexedExecutor(8), new ResultMapper(28)) : task;
    }

    @Override
    public final CompletableTask transform(Object from) {
        ConfigCache cache = (ConfigCache) this.target;
        boolean save = this.shouldSave;
        ConfigSnapshot snapshot = (ConfigSnapshot) this.extra;

        // The cache's cachedTask is replaced under the cache's lock. Either way, a completed task
        // holding the same snapshot is returned.
        if (save) {
            synchronized (cache) {
                cache.cachedTask = TaskFactory.forValue(snapshot);
            }
        }
        return TaskFactory.forValue(snapshot);
    }

    /**
     * This constructor always sets shouldSave, so transform on such an instance always stores the
     * snapshot.
     */
    public ServiceFallbackContinuation(ConfigCache cache, ConfigSnapshot snapshot) {
        this.target = cache;
        this.shouldSave = true;
        this.extra = snapshot;
    }

}
