package app.boot.ui

import app.checkout.handlers.SessionStore
import app.core.VersionChecker
import app.inject.LazyDependency
import app.screens.ModuleRepository
import app.sheet.ScopedViewModel
import app.tenant.AppResources
import app.tenant.TenantConfig
import android.os.Bundle
import com.elnono.tenants.tenantname.features.startup.boot.BootActivity
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * View model of the boot screen: fetches the tenant config, checks the app version and then decides
 * between the welcome and the main screen (see [BootResultHandler]).
 */
class BootViewModel(
    val moduleRepository: ModuleRepository,
    val storageHelper: SessionStore,
    val versionChecker: VersionChecker,
    val resourceManager: AppResources,
    val logoutManager: LazyDependency<*>,
    val configProvider: Any?,
    val configDataManager: TenantConfig,
) : ScopedViewModel() {

    override fun restoreState(state: Bundle?) = Unit

    /**
     * Shows the loading state, refreshes the tenant's settings, then checks the app version; the
     * version outcome is handled by [BootResultHandler] type 3, a failure by type 1.
     */
    fun fetchTenantConfig() {
        postLogoutResult(true, null)
        val outcome = BootResultHandler(this, 3)
        val failure = BootResultHandler(this, 1)
        addDisposable(
            configDataManager.refreshSettings()
                .andThen(versionChecker.checkVersion())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ outcome(it) }, { failure(it) })
        )
    }

    /**
     * Goes on once the version needs no (more) attention: loads the home layout, then redirects by
     * the login state ([BootResultHandler] type 0); a failure is handled by type 2.
     */
    fun refreshSmartlook() {
        val ready = BootResultHandler(this, 0)
        val failure = BootResultHandler(this, 2)
        addDisposable(
            moduleRepository.loadActiveLayout()
                .map { true }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ ready(it) }, { failure(it) })
        )
    }

    /** Runs a step of the boot flow against the screen, now or once it is attached. */
    fun emitAction(action: (Any) -> Any) {
        whenReady(action)
    }

    /**
     * Publishes the screen state: while [success] the loading content shows; an [error] shows the
     * error text with the retry button instead.
     */
    fun postLogoutResult(success: Boolean, error: Throwable?) {
        whenReady { view ->
            (view as BootActivity).updateVisibility(success, error != null)
        }
    }
}
