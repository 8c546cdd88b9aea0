package schedulers

import app.rx.ApiTransformers
import io.reactivex.SingleTransformer

/** The scheduler transformers of API calls; DEFAULT is the repository's (io, then main thread). */
object SchedulerTransformers {
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val DEFAULT: SingleTransformer<Any?, Any?> = ApiTransformers.API_CALL as SingleTransformer<Any?, Any?>
}
