/*
 * View model for the GDPR consent screen that holds the PepperRepository, ProgressDialogs and
 * AppResources given to its constructor. ProfileClickListener uses sdkHelper to send
 * updateUserDetails requests and loadingManager to show the progress dialog.
 */
package app.gdpr;

import m7.n_2;

import app.checkout.handlers.PepperRepository;

import app.tenant.AppResources;
import app.tenant.ProgressDialogs;

import app.sheet.ScopedViewModel;

public final class ProfilePresenter extends ScopedViewModel {
    public final PepperRepository sdkHelper;
    public final ProgressDialogs loadingManager;
    public final AppResources resourceManager;

    public ProfilePresenter(PepperRepository sdkRepository, ProgressDialogs progressDialogs, AppResources appResources) {
        n_2.o(sdkRepository, "sdkHelper");
        n_2.o(progressDialogs, "loadingManager");
        n_2.o(appResources, "resourceManager");
        this.sdkHelper = sdkRepository;
        this.loadingManager = progressDialogs;
        this.resourceManager = appResources;
    }
}
