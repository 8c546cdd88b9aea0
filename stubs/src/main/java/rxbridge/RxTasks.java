// Stands in for the small Play services Task to RxJava bridge the app uses: a Single that gives the
// task's result or error, running the given callback when the subscription ends.
package rxbridge;

import com.google.android.gms.tasks.Task;

import io.reactivex.Single;
import io.reactivex.x_2;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function0;

public final class RxTasks {
    private RxTasks() {
    }

    public static <T> x_2<T> fromTask(Task<T> task, Function0<?> onDispose) {
        return x_2.wrap(Single.<T>create(emitter -> {
            emitter.setCancellable(onDispose::invoke);
            task.addOnCompleteListener(done -> {
                if (done.isSuccessful()) {
                    emitter.onSuccess(done.getResult());
                } else if (done.isCanceled()) {
                    emitter.tryOnError(new CancellationException("Task was cancelled"));
                } else {
                    emitter.tryOnError(done.getException());
                }
            });
        }));
    }
}
