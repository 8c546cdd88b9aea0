package app.screens;

import app.api.AppLayoutApi;
import app.checkin2.AppLogger;
import app.checkout.handlers.PepperRepository;
import app.rx2.ErrorHandler;
import kotlin.jvm.functions.Function1;
import net.AppDefaults;
import rx.adapters.ClearSessionEvent;

/**
 * Steps of ModuleRepository.loadModule for one module id. Kind 0: given the checked-in location
 * (a ClearSessionEvent holding its id, or none), fetches the module for the tenant and that
 * location, with the shared retry policy and error handling. Kind 1: the module was loaded and
 * stored; it is logged and goes on unchanged.
 */
public final class IdCallback implements Function1<Object, Object> {
    public final ModuleRepository repository;
    public final String id;
    public final int kind;

    public IdCallback(ModuleRepository repository, String id, int kind) {
        this.repository = repository;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                String locationId = (String) ((ClearSessionEvent) value).value;
                PepperRepository sdk = this.repository.moduleFactory;
                return ((AppLayoutApi) sdk.apiFactory.create(AppLayoutApi.class))
                        .getAppModule(this.id, this.repository.tenantId, locationId)
                        .b(AppDefaults.retryPolicy)
                        .b(ErrorHandler.createSingleTransformer(sdk.rxUtils));
            }
            default:
                AppLogger.log("ModuleRepository", "Loaded module " + this.id);
                return value;
        }
    }
}
