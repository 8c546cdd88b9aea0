/*
 * Uses isPending as a handshake between two callbacks. h disposes a live refreshDisposable,
 * removes it from disposables and sets isPending. g later restarts the nonce timer once and clears
 * the flag.
 */
package com.elnono.tenants.tenantname.managers

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.e_2
import app.checkin2.StampEncryptionProvider

class StampEncryptionProviderAppLifecycleListener(val provider: StampEncryptionProvider) : e_2 {

    override fun g(owner: LifecycleOwner) {
        provider.run {
            // The timer is not restarted once disposables is disposed, even with a refresh
            // pending.
            if (!disposables.isDisposed && isPending) {
                startNonceTimer()
                isPending = false
            }
        }
    }

    override fun h(owner: LifecycleOwner) {
        provider.run {
            refreshDisposable?.takeIf { !isPending }?.let {
                it.dispose()
                refreshDisposable?.let(disposables::remove)
                refreshDisposable = null
                isPending = true
            }
        }
    }
}
