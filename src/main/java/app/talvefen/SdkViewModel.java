/*
 * View model for the login screen that holds its SDK repository, device session provider,
 * resources, progress dialogs, identifier validator and login-ban manager. The constructor rejects
 * a null for any of the six, naming the offending parameter, before storing them. No method is
 * defined here, so the fields are used by callers through direct field access.
 */
package app.talvefen;

import app.checkin2.DeviceSessionProvider;
import app.checkin2.LoginBanManager;
import app.checkout.handlers.PepperRepository;
import app.sheet.ScopedViewModel;
import app.support.LoginIdentifierValidator;
import app.tenant.AppResources;
import app.tenant.ProgressDialogs;

import kotlin.jvm.internal.Intrinsics;

public final class SdkViewModel extends ScopedViewModel {
    public final PepperRepository sdkHelper;
    public final DeviceSessionProvider instanceIdManager;
    public final AppResources resourceManager;
    public final ProgressDialogs loadingManager;
    public final LoginIdentifierValidator credentialUtils;
    public final LoginBanManager antiFraudManager;
    /**
     * The only mutable field: it is not set in this class and starts null until a caller assigns
     * it.
     */
    public String sessionId;

    public SdkViewModel(PepperRepository sdkHelper, DeviceSessionProvider instanceIdManager, AppResources resourceManager,
            ProgressDialogs loadingManager, LoginIdentifierValidator credentialUtils, LoginBanManager antiFraudManager) {
        super();
        Intrinsics.checkNotNullParameter(sdkHelper, "sdkHelper");
        Intrinsics.checkNotNullParameter(instanceIdManager, "instanceIdManager");
        Intrinsics.checkNotNullParameter(resourceManager, "resourceManager");
        Intrinsics.checkNotNullParameter(loadingManager, "loadingManager");
        Intrinsics.checkNotNullParameter(credentialUtils, "credentialUtils");
        Intrinsics.checkNotNullParameter(antiFraudManager, "antiFraudManager");
        this.sdkHelper = sdkHelper;
        this.instanceIdManager = instanceIdManager;
        this.resourceManager = resourceManager;
        this.loadingManager = loadingManager;
        this.credentialUtils = credentialUtils;
        this.antiFraudManager = antiFraudManager;
    }
}
