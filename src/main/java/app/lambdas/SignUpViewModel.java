/*
 * Backs the birthday enrollment dialog. It holds the validation manager, SDK repository, tenant
 * config, progress dialogs and resources, and rejects any null argument in the constructor.
 * validationState starts null, and validationTrigger is a TransformingFlow built over it with this
 * view model. Errors and completion events do not touch the view at once. Both go through
 * whenReady, which receives a callback taking the view.
 */
package app.lambdas;

import com.google.android.gms.internal.measurement.h3_2;

import com.elnono.tenants.tenantname.managers.SignUpValidationManager;

import app.checkout.handlers.PepperRepository;
import app.sheet.ScopedViewModel;
import app.tenant.AppResources;
import app.tenant.ProgressDialogs;
import app.tenant.TenantConfig;

import rx.adapters.TransformingFlow;

import app.checkout.flow.MultiLambda;

import kotlinx.coroutines.flow.r1_2;

import kotlin.jvm.internal.Intrinsics;

public final class SignUpViewModel extends ScopedViewModel {
    public final SignUpValidationManager validationManager;
    public final PepperRepository sdkHelper;
    public final TenantConfig configDataManager;
    public final ProgressDialogs loadingManager;
    public final AppResources resourceManager;
    /**
     * Starts as h3_2.a(null), so anything reading it before an update sees null.
     */
    public final r1_2 validationState;
    /**
     * Mode 1 of TransformingFlow, built over validationState with this view model.
     */
    public final TransformingFlow validationTrigger;

    public SignUpViewModel(SignUpValidationManager signUpValidationManager, PepperRepository sdkHelper,
            TenantConfig configDataManager, ProgressDialogs loadingManager, AppResources resourceManager) {
        super();
        Intrinsics.checkNotNullParameter(signUpValidationManager, "signUpValidationManager");
        Intrinsics.checkNotNullParameter(sdkHelper, "sdkHelper");
        Intrinsics.checkNotNullParameter(configDataManager, "configDataManager");
        Intrinsics.checkNotNullParameter(loadingManager, "loadingManager");
        Intrinsics.checkNotNullParameter(resourceManager, "resourceManager");
        this.validationManager = signUpValidationManager;
        this.sdkHelper = sdkHelper;
        this.configDataManager = configDataManager;
        this.loadingManager = loadingManager;
        this.resourceManager = resourceManager;
        this.validationState = h3_2.a(null);
        this.validationTrigger = new TransformingFlow(this.validationState, 1, this);
    }

    /**
     * A failed birthdate update is shown to the dialog as an error once it is attached.
     */
    public final void onUpdateDetailsError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        // MultiLambda mode 17 carries the throwable and this view model.
        whenReady(new MultiLambda(throwable, 17, this));
    }

    /**
     * A sign-up step finished. Once the details are saved the dialog that asked for them (not
     * cancelable, so it closes only here) is dismissed, as soon as a view is attached.
     */
    public final void onEvent(app.actions2.SignUpEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Every other SignUpEvent value is ignored.
        if (event == app.actions2.SignUpEvent.VERIFICATION_COMPLETE) {
            whenReady(view -> {
                // Runs only if the view is a DialogFragment. dismissAllowingStateLoss avoids the
                // exception a plain dismiss throws after the host's state has been saved.
                if (view instanceof androidx.fragment.app.DialogFragment) {
                    ((androidx.fragment.app.DialogFragment) view).dismissAllowingStateLoss();
                }
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
