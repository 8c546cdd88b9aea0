package app.activationscreen;

import android.os.Bundle;

import app.checkin2.DeviceSessionProvider;
import app.checkin2.LoginBanManager;
import app.checkout.handlers.PepperRepository;
import app.sheet.ScopedViewModel;
import app.support.LoginIdentifierValidator;
import app.tenant.AppResources;
import app.tenant.ProgressDialogs;
import app.tenant.TenantConfig;

import kotlin.jvm.internal.Intrinsics;

/**
 * Presenter of the account activation screen: what it builds on (the API, progress dialogs, the
 * credential validator, the login ban, resources, tenant settings and the device session).
 */
public final class ActivationScreenViewModel extends ScopedViewModel {
    public final PepperRepository sdkHelper;
    public final ProgressDialogs loadingManager;
    public final LoginIdentifierValidator credentialUtils;
    public final LoginBanManager antiFraudManager;
    public final AppResources resourceManager;
    public final TenantConfig configDataManager;
    public final DeviceSessionProvider deviceSessionProvider;

    public ActivationScreenViewModel(PepperRepository sdkHelper, ProgressDialogs loadingManager,
            LoginIdentifierValidator credentialUtils, LoginBanManager antiFraudManager,
            AppResources resourceManager, TenantConfig configDataManager,
            DeviceSessionProvider deviceSessionProvider) {
        Intrinsics.checkNotNullParameter(sdkHelper, "sdkHelper");
        Intrinsics.checkNotNullParameter(loadingManager, "loadingManager");
        Intrinsics.checkNotNullParameter(credentialUtils, "credentialUtils");
        Intrinsics.checkNotNullParameter(antiFraudManager, "antiFraudManager");
        Intrinsics.checkNotNullParameter(resourceManager, "resourceManager");
        Intrinsics.checkNotNullParameter(configDataManager, "configDataManager");
        Intrinsics.checkNotNullParameter(deviceSessionProvider, "deviceSessionProvider");
        this.sdkHelper = sdkHelper;
        this.loadingManager = loadingManager;
        this.credentialUtils = credentialUtils;
        this.antiFraudManager = antiFraudManager;
        this.resourceManager = resourceManager;
        this.configDataManager = configDataManager;
        this.deviceSessionProvider = deviceSessionProvider;
    }

    @Override
    public void restoreState(Bundle state) {
    }
}
