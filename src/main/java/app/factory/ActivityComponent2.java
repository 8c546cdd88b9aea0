/*
 * Holds 33 provider slots, provider0 to provider32, each made in the constructor from this
 * component and its own binding id. Other classes read a slot with get() and cast the result, for
 * example provider2 to SessionStore and provider9 to TenantConfig. createBillUseCase assembles an
 * OrderCalculator from three of these slots. The component also answers two Hilt entry points: an
 * empty set for the fragment context flag, and a service component builder whose built component
 * wraps this same component.
 */
package app.factory;

import app.checkout.handlers.SessionStore;
import app.support.OrderCalculator;
import app.tenant.AppResources;
import app.tenant.TenantConfig;

import fk.c0_2;

public final class ActivityComponent2 extends SingletonComponentImpl implements bi.a_2, dagger.hilt.android.internal.managers.d_2,
        dagger.hilt.android.internal.managers.i_2, fi.a_2,
        dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint {

    public final dagger.hilt.android.internal.managers.c_2 activityRetainedManager;

    /**
     * Lets the anonymous builder in serviceComponentBuilder reach this component, since this
     * inside that anonymous class refers to the builder itself.
     */
    public final ActivityComponent2 self = this;

    public final c0_2 appContext;

    /**
     * Each slot is assigned only in the constructor and read elsewhere through get(). The cast a
     * caller applies after get() must match what the slot yields, or a ClassCastException follows.
     */
    public ri.a_2 provider0;

    public ri.a_2 provider1;

    public ri.a_2 provider2;

    public ri.a_2 provider3;

    public ri.a_2 provider4;

    public ri.a_2 provider5;

    public ri.a_2 provider6;

    public ri.a_2 provider7;

    public ri.a_2 provider8;

    public ri.a_2 provider9;

    public ri.a_2 provider10;

    public ri.a_2 provider11;

    public ri.a_2 provider12;

    public ri.a_2 provider13;

    public ri.a_2 provider14;

    public ri.a_2 provider15;

    public ri.a_2 provider16;

    public ri.a_2 provider17;

    public ri.a_2 provider18;

    public ri.a_2 provider19;

    public ri.a_2 provider20;

    public ri.a_2 provider21;

    public ri.a_2 provider22;

    public ri.a_2 provider23;

    public ri.a_2 provider24;

    public ri.a_2 provider25;

    public ri.a_2 provider26;

    public ri.a_2 provider27;

    public ri.a_2 provider28;

    public ri.a_2 provider29;

    public ri.a_2 provider30;

    public ri.a_2 provider31;

    public ri.a_2 provider32;

    public ActivityComponent2(dagger.hilt.android.internal.managers.c_2 activityRetainedManager, c0_2 appContext) {
        this.appContext = appContext;
        this.activityRetainedManager = activityRetainedManager;
        // Each provider is created for the binding id it serves.
        provider3 = e.d_2.q(this, 3);
        provider4 = e.d_2.q(this, 4);
        provider2 = e.d_2.q(this, 2);
        provider5 = e.d_2.q(this, 5);
        provider6 = e.d_2.q(this, 6);
        provider8 = e.d_2.q(this, 8);
        provider7 = e.d_2.q(this, 7);
        provider1 = e.d_2.q(this, 1);
        provider9 = e.d_2.q(this, 9);
        provider0 = e.d_2.q(this, 0);
        provider11 = e.d_2.q(this, 11);
        provider10 = e.d_2.q(this, 10);
        provider12 = e.d_2.q(this, 12);
        provider13 = e.d_2.q(this, 13);
        provider14 = e.d_2.q(this, 14);
        provider15 = e.d_2.q(this, 15);
        provider18 = e.d_2.q(this, 18);
        provider17 = e.d_2.q(this, 17);
        provider16 = e.d_2.q(this, 16);
        provider20 = e.d_2.q(this, 20);
        provider19 = e.d_2.q(this, 19);
        provider21 = e.d_2.q(this, 21);
        provider23 = e.d_2.q(this, 23);
        provider22 = e.d_2.q(this, 22);
        provider25 = e.d_2.q(this, 25);
        provider24 = e.d_2.q(this, 24);
        provider26 = e.d_2.q(this, 26);
        provider27 = e.d_2.q(this, 27);
        provider28 = e.d_2.q(this, 28);
        provider29 = e.d_2.q(this, 29);
        provider30 = e.d_2.q(this, 30);
        provider31 = e.d_2.q(this, 31);
        provider32 = e.d_2.q(this, 32);
    }

    /**
     * Static, so the component is passed in explicitly. It fetches AppResources from provider8,
     * TenantConfig from provider9 and SessionStore from provider2, then passes them in the
     * constructor's own order (session store, config, resources), which differs from the fetch
     * order.
     */
    public static OrderCalculator createBillUseCase(ActivityComponent2 component) {
        AppResources appResources = (AppResources) component.provider8.get();
        TenantConfig tenantConfig = (TenantConfig) component.provider9.get();
        SessionStore sessionStore = (SessionStore) component.provider2.get();
        return new OrderCalculator(sessionStore, tenantConfig, appResources);
    }

    /** No @DisableFragmentGetContextFix binding is declared, so the multibound set is empty, as generated. */
    @Override
    public java.util.Set<Boolean> getDisableFragmentGetContextFix() {
        return java.util.Collections.emptySet();
    }

    /** The messaging service's component (Hilt's ServiceComponentManager asks the application's component for it). */
    @Override
    public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
        return new dagger.hilt.android.internal.builders.ServiceComponentBuilder() {
            @Override
            public dagger.hilt.android.internal.builders.ServiceComponentBuilder service(android.app.Service service) {
                // The given Service is not kept; the same builder is returned so the call can
                // chain into build().
                return this;
            }

            @Override
            public dagger.hilt.android.components.ServiceComponent build() {
                // Each build() creates a new ServiceInjector around this application component,
                // passed as self.
                return new ServiceInjector(self);
            }
        };
    }
}
