/*
 * Presenter for the onboarding screen. It holds five collaborators: the Google sign-in handler,
 * the repository, the progress-dialog manager, resources and the device session provider. Each is
 * null-checked at construction, and the onboarding click handler reads googleLoginManager to start
 * sign-in.
 */
package app.onboarding;

import app.checkin2.DeviceSessionProvider;
import app.checkin2.GoogleSignInHandler;
import app.checkout.handlers.PepperRepository;
import app.sheet.ScopedViewModel;
import app.tenant.AppResources;
import app.tenant.ProgressDialogs;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingViewModel extends ScopedViewModel {
    public final GoogleSignInHandler googleLoginManager;
    public final PepperRepository sdkHelper;
    public final ProgressDialogs loadingManager;
    public final AppResources resourceManager;
    public final DeviceSessionProvider instanceIdManager;

    public OnboardingViewModel(GoogleSignInHandler googleLoginManager, PepperRepository sdkHelper, ProgressDialogs loadingManager, AppResources resourceManager, DeviceSessionProvider instanceIdManager) {
        super();
        // All five checks run before any field is assigned, so a null argument makes construction
        // fail before any field is set.
        Intrinsics.checkNotNullParameter(googleLoginManager, "googleLoginManager");
        Intrinsics.checkNotNullParameter(sdkHelper, "sdkHelper");
        Intrinsics.checkNotNullParameter(loadingManager, "loadingManager");
        Intrinsics.checkNotNullParameter(resourceManager, "resourceManager");
        Intrinsics.checkNotNullParameter(instanceIdManager, "instanceIdManager");
        this.googleLoginManager = googleLoginManager;
        this.sdkHelper = sdkHelper;
        this.loadingManager = loadingManager;
        this.resourceManager = resourceManager;
        this.instanceIdManager = instanceIdManager;
    }

}
