// Adapters for play-services tasks under their obfuscated names: h_2 is a TaskCompletionSource
// (b = setResult, a = the real source), g_2 a task continuation argument, a_2 a continuation
// interface the app's merged class app/helpers/SharedUtils.kt implements (h).
package j4

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

class h_2 {
    @JvmField
    val a = TaskCompletionSource<Any?>()

    fun b(result: Any?) {
        a.setResult(result)
    }

    fun task(): Task<Any?> = a.task
}

interface g_2

interface a_2 {
    fun h(g: g_2): Any?
}
