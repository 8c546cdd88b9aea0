/*
 * Pairs the caller's executor service, exposed only as a plain Executor, with a fresh KeyedMap
 * created for each instance.
 */
package app.messaging;

import collections.KeyedMap;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class TaskExecutorHolder
{
    public final Executor executor;
    public final KeyedMap lock;
    
    public TaskExecutorHolder(final ExecutorService executorService) {
        this.lock = new KeyedMap();
        this.executor = executorService;
    }
}
