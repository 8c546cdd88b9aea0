/*
 * Gathers eight services used by the avatar code into one holder whose public final fields are set
 * once, in the constructor, and never change.
 */
package app.checkin2;

import app.checkout.handlers.PepperRepository;
import app.checkout.handlers.SessionStore;
import org.greenrobot.eventbus.EventBus;
import app.screens.ModuleRepository;
import app.tenant.AppResources;
import app.tenant.TenantConfig;
import app.theme.BaseColorScheme;
import app.ui.PreOrderController;

public final class AvatarDependencies {
    public final SessionStore sessionStore;
    public final BaseColorScheme colorScheme;
    public final PreOrderController preOrderController;
    public final PepperRepository pepperRepository;
    public final ModuleRepository moduleRepository;
    public final EventBus eventBus;
    public final TenantConfig tenantConfig;
    public final AppResources resources;

    /**
     * The parameter order differs from the field order, with the event bus first and the pre-order
     * controller last, so callers must follow the parameters as declared here and not the field
     * list above.
     */
    public AvatarDependencies(EventBus eventBus, PepperRepository pepperRepository, SessionStore sessionStore, BaseColorScheme colorScheme, TenantConfig tenantConfig, AppResources resources, ModuleRepository moduleRepository, PreOrderController preOrderController) {
        this.sessionStore = sessionStore;
        this.colorScheme = colorScheme;
        this.preOrderController = preOrderController;
        this.pepperRepository = pepperRepository;
        this.moduleRepository = moduleRepository;
        this.eventBus = eventBus;
        this.tenantConfig = tenantConfig;
        this.resources = resources;
    }
}
