/*
 * Resolves a dependency on each invoke: kind 0 casts the provider's result to GooglePayScope and
 * any other kind casts it to StatusJsonSource. A mismatched type throws ClassCastException.
 */
package app.gpay

import app.inject.LazyDependency as Dependency
import app.payment.BasePaymentStatus as GooglePayScope
import javax.inject.Provider
import model.status.StatusJsonSource
import kotlin.jvm.internal.Lambda

class ScopeHolder(private val provider: Dependency<*>, private val kind: Int) :
    Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> (provider as Provider<*>).get() as GooglePayScope
            else -> (provider as Provider<*>).get() as StatusJsonSource
        }
    }
}
