package util

import androidx.core.util.Pools

/**
 * A pool of up to [maxPoolSize] spent instances for reuse. [kind] 1 makes it safe to share
 * between threads (androidx SynchronizedPool), any other kind is a plain SimplePool.
 */
class BitmapPool<T : Any>(maxPoolSize: Int, kind: Int) {
    private val pool: Pools.Pool<T> =
        if (kind == 1) Pools.SynchronizedPool(maxPoolSize) else Pools.SimplePool(maxPoolSize)

    /** A pooled instance, or null when the pool is empty. */
    fun acquire(): T? = pool.acquire()

    /** Hands an instance back; it is dropped when the pool is full. */
    fun release(instance: T): Boolean = pool.release(instance)
}
