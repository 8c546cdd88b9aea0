/*
 * Holds eight collaborators, from PepperRepository to DeviceSessionProvider, as final fields of a
 * ScopedViewModel. BaseInjectFragment stores this model as the fragment's presenter. Fields are
 * set only in the constructor, so they stay fixed for the model's life.
 */
package app.login;

import app.checkin2.DeviceSessionProvider;
import app.checkin2.LoginBanManager;
import app.checkout.handlers.PepperRepository;
import app.checkout.handlers.SessionStore;
import app.sheet.ScopedViewModel;
import app.support.LoginIdentifierValidator;
import app.tenant.AppResources;
import app.tenant.ProgressDialogs;
import app.tenant.TenantConfig;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentDependencies extends ScopedViewModel {
    /**
     * Field names differ from their types; the constructor's null-check labels use these field
     * names.
     */
    public final LoginBanManager antiFraudManager;
    public final LoginIdentifierValidator credentialUtils;
    public final TenantConfig configDataManager;
    public final DeviceSessionProvider instanceIdManager;
    public final ProgressDialogs loadingManager;
    public final AppResources resourceManager;
    public final PepperRepository sdkHelper;
    public final SessionStore storageHelper;

    /**
     * Every argument is checked before any is stored, so a null fails construction before any
     * field is set. Labels follow field names, not parameter names: a null pepperRepository is
     * reported as sdkHelper.
     */
    public FragmentDependencies(PepperRepository pepperRepository, SessionStore sessionStore, ProgressDialogs progressDialogs, LoginIdentifierValidator loginIdentifierValidator, AppResources appResources, LoginBanManager loginBanManager, TenantConfig tenantConfig, DeviceSessionProvider deviceSessionProvider) {
        Intrinsics.checkNotNullParameter(pepperRepository, "sdkHelper");
        Intrinsics.checkNotNullParameter(sessionStore, "storageHelper");
        Intrinsics.checkNotNullParameter(progressDialogs, "loadingManager");
        Intrinsics.checkNotNullParameter(loginIdentifierValidator, "credentialUtils");
        Intrinsics.checkNotNullParameter(appResources, "resourceManager");
        Intrinsics.checkNotNullParameter(loginBanManager, "antiFraudManager");
        Intrinsics.checkNotNullParameter(tenantConfig, "configDataManager");
        Intrinsics.checkNotNullParameter(deviceSessionProvider, "instanceIdManager");
        this.sdkHelper = pepperRepository;
        this.storageHelper = sessionStore;
        this.loadingManager = progressDialogs;
        this.credentialUtils = loginIdentifierValidator;
        this.resourceManager = appResources;
        this.antiFraudManager = loginBanManager;
        this.configDataManager = tenantConfig;
        this.instanceIdManager = deviceSessionProvider;
    }
}
