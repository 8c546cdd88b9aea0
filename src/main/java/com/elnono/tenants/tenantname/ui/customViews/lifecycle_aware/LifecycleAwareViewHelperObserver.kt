/*
 * Forwards each lifecycle event of the observed owner to the matching callback on a
 * LifecycleAwareViewHelper. It does nothing when that callback is unset or its reference yields
 * null.
 */
package com.elnono.tenants.tenantname.ui.customViews.lifecycle_aware

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.views.LifecycleAwareViewHelper

class LifecycleAwareViewHelperObserver(private val helper: LifecycleAwareViewHelper) :
    DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        helper.onResumeCallback?.get()?.run()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // On destroy, the release callback runs first. Then the helper's observer is removed from
        // the placeholder's lifecycle, and the placeholder reference is cleared.
        helper.onReleaseCallback?.get()?.run()
        helper.placeholderRef.get()?.lifecycle?.removeObserver(helper.lifecycleObserver)
        helper.placeholderRef.clear()
    }

    override fun onStart(owner: LifecycleOwner) {
        helper.onShowCallback?.get()?.run()
    }

    override fun onPause(owner: LifecycleOwner) {
        helper.onPauseCallback?.get()?.run()
    }

    override fun onStop(owner: LifecycleOwner) {
        helper.onHideCallback?.get()?.run()
    }

    override fun onCreate(owner: LifecycleOwner) {
        helper.onCreateCallback?.get()?.run()
    }
}
