/*
 * Executor that runs each task at once on the calling thread through a shared instance, so
 * exceptions from a task reach the caller.
 */
package util.executor;

import java.util.concurrent.Executor;

/** The direct executor. */
public final class DirectExecutor implements Executor {
    public static final DirectExecutor INSTANCE = new DirectExecutor();
    @Override
    public void execute(Runnable r) {
        r.run();
    }
}
