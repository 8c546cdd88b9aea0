/*
 * Ties the version checker's work to a lifecycle: one callback, when shouldCheck is set,
 * subscribes to checkVersion with VersionCallback for results and CallbackHandler for errors,
 * keeping the subscription in the checker's disposables; the other callback clears those
 * disposables, dropping any check still pending.
 */
package com.elnono.tenants.tenantname.data.versioning

import androidx.lifecycle.e_2 as DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.callbacks.CallbackHandler
import app.callbacks.ConsumerAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import rxext.RxExtensions
import versioning.VersionCallback
import app.core.VersionChecker as VersioningProvider

class VersioningProviderLifecycleObserver(
        val versionChecker: VersioningProvider
) : DefaultLifecycleObserver {
    override fun a(owner: LifecycleOwner) {
        with (versionChecker) {
            if (shouldCheck.get()) {
                val disposable = checkVersion()
                        .g(AndroidSchedulers.mainThread())
                        .subscribe(ConsumerAdapter(10, VersionCallback(this, 1)), ConsumerAdapter(11, CallbackHandler(8)))
                RxExtensions.add(disposables, disposable)
            }
        }
    }

    override fun e(owner: LifecycleOwner) {
        versionChecker.disposables.clear()
    }
}
