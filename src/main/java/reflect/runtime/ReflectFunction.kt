/*
 * Represents a callable function whose caller is built lazily: the first read of caller creates a
 * CallerImpl over this function, and invoke forwards the receiver and argument to it. The
 * name-and-signature constructor passes NO_RECEIVER.
 */
package reflect.runtime

import kotlin.jvm.internal.CallableReference
import reflect.api.CallableFunction
import reflect.descriptors.CallableDescriptor

open class ReflectFunction : CallableImpl, CallableFunction {
    constructor(container: ModuleContainer, name: String, signature: String) : super(
        container,
        name,
        signature,
        CallableReference.NO_RECEIVER,
    )
    constructor(container: ModuleContainer, descriptor: CallableDescriptor) : super(container, descriptor)

    /**
     * Under PUBLICATION, racing threads may each build a CallerImpl, but every thread gets back
     * the first one stored.
     */
    val callerLazy: Lazy<CallerImpl> = lazy(LazyThreadSafetyMode.PUBLICATION) { CallerImpl(this) }

    init {
        lazy(LazyThreadSafetyMode.PUBLICATION) { computeMember() }
    }

    final override val caller: CallerImpl
        get() = callerLazy.value

    final override fun invoke(receiver: Any?, argument: Any?): Any? = caller.call(receiver, argument)
}
