/*
 * Invoking it disposes the held Disposable, but the cast runs first. An argument of the wrong type
 * throws ClassCastException, and the subscription is then left undisposed.
 */
package app.checkout

import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderUseCase.JourneyError
import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.Lambda

// kind selects which argument type is expected before disposing
class DisposeCallback(
    val disposable: Disposable,
    val kind: Int
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(o: Any?) = when (kind) {
        0 -> { (o as JourneyError); disposable.dispose() }
        else -> { (o as Throwable); disposable.dispose() }
    }
}
