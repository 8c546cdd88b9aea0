package app.tasks

import com.google.android.gms.tasks.Task
import io.reactivex.Single
import java.util.concurrent.Executor

/** The task's result as a Single; its listeners run on [executor]. */
fun <T : Any> Task<T>.toSingle(executor: Executor): Single<T> = Single.create { emitter ->
    addOnSuccessListener(executor) { emitter.onSuccess(it) }
    addOnFailureListener(executor) { emitter.onError(it) }
}
