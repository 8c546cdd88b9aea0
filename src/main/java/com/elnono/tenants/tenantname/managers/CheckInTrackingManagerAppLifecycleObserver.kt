/*
 * On callback a, the check-ins of a logged-in user are fetched through the Retrofit UserApi
 * service and fed into a tracking chain. The subscription to that chain is kept in the manager's
 * trackingDisposable. The request first passes through the default scheduler transformer, a
 * transformer built from the SDK config and the default transformer. After that, h_2, m_2 and g_2
 * wrap it with the adapters shown.
 */
package com.elnono.tenants.tenantname.managers

import adapters.RxFunctionAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.e_2
import app.api.UserApi
import com.google.android.gms.internal.measurement.n3_2
import io.reactivex.internal.operators.maybe.g_2
import io.reactivex.internal.operators.single.h_2
import io.reactivex.internal.operators.single.m_2
import app.rx3.LambdaFunctions
import app.about.ActionAdapter
import app.checkin2.CheckInTrackingManager
import app.checkout.handlers.CheckoutResultHandler
import app.checkout.handlers.FunctionAdapter
import schedulers.SchedulerTransformers
import transformers.RxTransformers

class CheckInTrackingManagerAppLifecycleObserver(val manager: CheckInTrackingManager) : e_2 {

    override fun a(owner: LifecycleOwner) {
        manager.run {
            // A logged-out user triggers nothing, and any earlier trackingDisposable is left as it
            // is.
            if (storageHelper.isLoggedIn()) {
                // Any earlier subscription goes through a() before being replaced below, and the
                // ?. skips this when trackingDisposable is null.
                trackingDisposable?.a()
                val repository = sdkHelper
                val userId = repository.userStorage.getUserId()
                val checkIn = repository.retrofit.c(UserApi::class.java)
                    .getUserCheckins(userId)
                    .b(SchedulerTransformers.DEFAULT)
                    .b(RxTransformers.transformerFor(repository.config))
                    .b(RxTransformers.defaultTransformer(null))
                val tracking = g_2(
                    m_2(
                        h_2(checkIn, FunctionAdapter(23, CheckoutResultHandler(repository, 25)), 3),
                        ActionAdapter(6, LambdaFunctions.TRACKING_FUNCTION),
                        1
                    ),
                    5,
                    RxFunctionAdapter(19, this)
                )
                // The same n3_2.e value is passed as both subscribe arguments, so results and
                // errors reach one consumer.
                val consumer = n3_2.e
                trackingDisposable = tracking.subscribe(consumer, consumer)
            }
        }
    }
}
