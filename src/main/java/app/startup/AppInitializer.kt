/*
 * A process-wide singleton that reads a metadata bundle and keeps the class names whose value
 * equals the androidx_startup string and that implement Initializer. It creates each of these
 * through its no-argument constructor, after first creating its dependencies recursively. Results
 * are cached in initialized, so each class is created at most once across calls. A per-run
 * inProgress set catches dependency cycles, and any creation failure is rethrown as
 * StartupException.
 */
package app.startup

import android.content.Context
import android.os.Bundle
import android.os.Trace
import androidx.startup.Initializer as ModuleScope
import androidx.startup.StartupException
import com.gourmetburgerkitchen.app.R
import kotlin.jvm.internal.h_2

/**
 * Discovers the [ModuleScope] classes listed in the startup metadata and creates each of them once,
 * after the modules it depends on.
 *
 * @see [ModuleScope]
 */
internal class AppInitializer(context: Context) {

    companion object {
        /**
         * Volatile plus the second null check inside the lock stop two threads from each creating
         * an instance.
         */
        @Volatile
        private var instance: AppInitializer? = null
        private val lock = Any()

        fun getInstance(context: Context): AppInitializer {
            return instance ?: synchronized(lock) {
                instance ?: AppInitializer(context).also { instance = it }
            }
        }
    }

    private val context: Context
    private val discoveredClasses = HashSet<Class<*>>()
    private val initialized = HashMap<Class<*>, Any?>()

    init {
        // The application context is kept so the singleton does not hold on to an activity.
        this.context = context.applicationContext
    }

    fun discoverAndInitialize(providerInfo: Bundle?) {
        try {
            val key = context.getString(R.string.androidx_startup)

            if (providerInfo != null) {
                val pending = HashSet<Class<*>>()
                for (className in providerInfo.keySet()) {
                    val meta = providerInfo.getString(className, null)
                    if (key == meta) {
                        val clazz = Class.forName(className)
                        if (ModuleScope::class.java.isAssignableFrom(clazz)) {
                            discoveredClasses.add(clazz)
                        }
                    }
                }
                // This also walks classes found by earlier calls; those already created just
                // return their cached result.
                for (clazz in discoveredClasses) {
                    initializeComponent(clazz, pending)
                }
            }
        } catch (e: ClassNotFoundException) {
            throw StartupException(e)
        }
    }

    fun initializeComponent(component: Class<*>, inProgress: HashSet<Class<*>>): Any? {
        if (h_2.L()) {
            Trace.beginSection(component.simpleName)
        }
        try {
            // For example, if A depends on B and B depends on A, creating A adds A to the set, B
            // then asks for A, and the call throws here.
            if (inProgress.contains(component)) {
                val message = String.format(
                    "Cannot initialize %s. Cycle detected.", component.name
                )
                throw IllegalStateException(message)
            }
            val result: Any?
            if (!initialized.containsKey(component)) {
                inProgress.add(component)
                // Any failure inside, including a cycle error from a nested call, is wrapped in
                // StartupException.
                result = try {
                    val provider = component.getDeclaredConstructor().newInstance() as ModuleScope<*>
                    val dependencies = provider.dependencies()
                    if (!dependencies.isEmpty()) {
                        for (clazz in dependencies) {
                            if (!initialized.containsKey(clazz)) {
                                initializeComponent(clazz, inProgress)
                            }
                        }
                    }
                    provider.create(context)
                } catch (throwable: Throwable) {
                    throw StartupException(throwable)
                }
                // The class is removed from inProgress only when creation succeeds, and its result
                // is cached.
                inProgress.remove(component)
                initialized[component] = result
            } else {
                // containsKey above lets a cached null result count as already created.
                result = initialized[component]
            }
            return result
        } finally {
            Trace.endSection()
        }
    }
}
