package app.loading;

import app.checkout.handlers.PepperRepository;

import app.sheet.ScopedViewModel;

import app.tenant.ProgressDialogs;

import kotlin.jvm.internal.Intrinsics;

/**
 * Presenter for the loading screen; it only holds its two required collaborators.
 */
public final class LoadingPresenter extends ScopedViewModel {

    public final PepperRepository sdkHelper;
    public final ProgressDialogs loadingManager;

    /**
     * Both arguments must be non-null; the checks throw before any field is set.
     */
    public LoadingPresenter(PepperRepository sdkHelper, ProgressDialogs loadingManager) {
        Intrinsics.checkNotNullParameter(sdkHelper, "sdkHelper");
        Intrinsics.checkNotNullParameter(loadingManager, "loadingManager");
        this.sdkHelper = sdkHelper;
        this.loadingManager = loadingManager;
    }
}
