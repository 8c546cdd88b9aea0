/*
 * Stream steps that share one AtomicBoolean, with caseId choosing the step. Case 2 sets the flag
 * for modules marked as having a screen, case 3 returns true while the flag stays unset, and the
 * last case sets it on subscription.
 */
package app.screens

import com.dorvono.peppersdk.model.view.Module
import io.reactivex.disposables.Disposable
import java.util.concurrent.atomic.AtomicBoolean

class ModuleFlagGate(val flag: AtomicBoolean, val caseId: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (caseId) {
        0 -> {
            val empty = p1 as Boolean
            // Returns true only for a true input while the flag was unset, and clears the flag
            // either way.
            empty && !flag.getAndSet(false)
        }
        1 -> {
            val module = p1 as Module
            val hasScreen = flag.get()
            Pair(module, hasScreen)
        }
        2 -> {
            val (module, hasScreen) = p1 as Pair<Module, Boolean>
            if (hasScreen) {
                flag.compareAndSet(false, true)
            }
            module
        }
        3 -> {
            val modules = p1 as List<Module>;
            !flag.get()
        }
        else -> {
            val disposable = p1 as Disposable
            flag.set(true)
        }
    }
}
