/*
 * Stores and syncs the home screen's layout modules for a ModuleRepository, with caseId choosing
 * one step. Case 0 saves the Screens JSON, and case 1 works according to the anchor's style type.
 * For style 2, case 1 loads each module through case 3, dispatches the screen and prunes stale
 * entries through case 4. Case 2 writes one module and adds its key to the modules_master index,
 * while case 4 removes unlisted entries, each under the store's lock.
 */
package app.screens

import rx.adapters.Function1Adapter
import app.checkin.HomeFragment
import io.reactivex.internal.functions.ObjectHelper as ArgumentChecks
import app.checkout3.ModeDispatchFunction
import app.layoutcache.LayoutCache
import app.rx.ScreenMapper
import app.tabs.Function1Consumer
import com.dorvono.peppersdk.model.view.Module
import com.dorvono.peppersdk.model.view.Screens
import io.reactivex.internal.operators.completable.g_2
import io.reactivex.internal.operators.completable.y_2
import io.reactivex.internal.operators.observable.d1_2
import io.reactivex.internal.operators.observable.l0_2
import io.reactivex.internal.operators.observable.n2_2
import io.reactivex.internal.operators.single.h_2
import io.reactivex.x_2
import java.util.HashSet
import java.util.concurrent.atomic.AtomicBoolean

class ModuleSyncFunction(val owner: ModuleRepository, val caseId: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (caseId) {
        0 -> {
            val screens = p1 as Screens
            val store = owner.moduleStore
            // The whole Screens object goes under the single "screens" key, and apply writes it to
            // disk asynchronously.
            store.prefs.edit().putString("screens", store.json.toJson(screens)).apply()
        }
        1 -> {
            val screens = p1 as Screens
            val main = screens.anchor
            // Only styles 2 and 3 do any screen work; every other style goes straight to
            // x_2.f(true).
            when (main.styleType) {
                2 -> {
                    // Loads every module, refreshes the screen, prunes stale modules,
                    // then reports true only if no loaded module was flagged.
                    val flagged = AtomicBoolean(false)
                    val ids = main.modules.map { it.getId() }
                    // Each module id passes through case 3 of this class, which calls
                    // owner.loadModule, and then through ModuleFlagGate case 2 on the shared flag.
                    val loaded = d1_2(
                            l0_2(2, y_2(4, ids), Function1Adapter(12, ModuleSyncFunction(owner, 3)), false),
                            Function1Adapter(13, ModuleFlagGate(flagged, 2)),
                            0)
                    // An argument check on the constant 16, which is positive and so passes.
                    ArgumentChecks.verifyPositive(16, "capacityHint")
                    val screen = h_2(n2_2(loaded), Function1Consumer(13, ModeDispatchFunction(owner, main, HomeFragment::class.java, 15)), 3)
                    // Case 4 receives the loaded modules and prunes every indexed key that does
                    // not belong to them.
                    val pruned = h_2(screen, Function1Consumer(14, ModuleSyncFunction(owner, 4)), 3)
                    io.reactivex.internal.operators.single.m_2(pruned, Function1Adapter(14, ModuleFlagGate(flagged, 3)), 1)
                }

                3 ->
                    g_2(3, ScreenMapper(owner, main, HomeFragment::class.java, 7)).n(true)

                else ->
                    x_2.f(true)
            }
        }
        2 -> {
            val module = p1 as Module
            val store = owner.moduleStore
            // The key comes from LayoutCache.moduleKey, the same mapping that case 4 uses when
            // pruning.
            val key = LayoutCache.moduleKey(module.id)
            val prefs = store.prefs
            prefs.edit().putString(key, store.json.toJson(module)).apply()
            // The set from getStringSet must not be modified in place, so it is copied before the
            // new key is added. Modules load on several io threads: the store's lock is held while
            // the index is read and written back, so no thread's key is lost.
            synchronized(store) {
                val existing = prefs.getStringSet("modules_master", null)
                val index = if (existing == null) HashSet<String>() else HashSet(existing)
                index.add(key)
                prefs.edit().putStringSet("modules_master", index).apply()
            }
        }
        3 -> {
            val id = p1 as String
            // Loads one module by its id through the owner.
            owner.loadModule(id)
        }
        else -> {
            val ids = p1 as List<Module>
            with(owner.moduleStore) {
                synchronized(this) {
                    // Keys are derived the same way as in case 2, so that stored keys can be
                    // matched.
                    val keys = ids.map { LayoutCache.moduleKey(it.id) }
                    val existing = prefs.getStringSet("modules_master", null)
                    if (existing != null) {
                        val updated = HashSet(existing)
                        updated.removeAll(keys)
                        val editor = prefs.edit()
                        for (key in updated) {
                            editor.remove(key)
                        }
                        // For example, with index {a,b,c} and loaded keys {a,c,d}, updated is {b}:
                        // b's entry is removed and the index becomes {a,c}. The key d is not added
                        // here, and a null index leaves everything unchanged.
                        editor.putStringSet("modules_master", existing - updated)
                        editor.apply()
                    }
                }
            }
        }
    }
}
