package app.utils;

import app.lang.LazyValue;
import app.tasks.TaskSinglesKt;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

/**
 * The Java face of the Kotlin extension helpers the services call.
 */
public final class Extensions {
    private Extensions() {
    }

    // The task's result as a Single whose listeners run on the executor (app.tasks.toSingle)
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static io.reactivex.x_2 toSingle(Task task, Executor executor) {
        return io.reactivex.x_2.wrap(TaskSinglesKt.toSingle(task, executor));
    }

    // A value made by the factory on first use and kept (kotlin's lazy, synchronized)
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static LazyValue lazyOf(kotlin.jvm.functions.Function0 factory) {
        kotlin.Lazy lazy = kotlin.LazyKt.lazy(factory);
        return new LazyValue() {
            @Override
            public Object getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }
}
