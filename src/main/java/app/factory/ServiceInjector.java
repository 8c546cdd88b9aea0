/*
 * Field-injects the messaging service: injectService copies four bindings, the event bus,
 * notification helper, topic manager and tenant configuration, from the ActivityComponent2 given
 * at construction.
 */
package app.factory;

import generated.Injector;

import com.elnono.tenants.tenantname.services.fcm.PepperFcmService;

import scopes.ServiceScope;

public final class ServiceInjector implements ServiceScope, Injector {
    public final ActivityComponent2 componentImpl;

    public ServiceInjector(ActivityComponent2 component) {
        this.componentImpl = component;
    }

    /**
     * Fills the messaging service's fields from the parent component's bindings.
     */
    public final void injectService(PepperFcmService service) {
        // Each field takes its provider's get result at call time; if a provider throws, injection
        // stops and the fields after it stay unassigned by this call.
        service.settings = (org.greenrobot.eventbus.EventBus) this.componentImpl.eventBusProvider.get();
        service.notificationsManager = (app.checkin2.NotificationHelper) this.componentImpl.notificationHelperProvider.get();
        service.fcmTokenManager = (app.checkin2.NotificationTopicManager) this.componentImpl.notificationTopicManager.get();
        service.configDataManager = (app.tenant.TenantConfig) this.componentImpl.tenantConfigProvider.get();
    }
}
