package tasks

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Runs a compiled coroutine body (a `SuspendLambda` task such as SavePepperRefCodeTask) on this
 * context and waits for it, like runBlocking(context) { ... }.
 */
fun CoroutineContext.execute(task: Function2<CoroutineScope, Continuation<Unit>, Any?>): Any? =
    a4.f_2.Q(this, task)
