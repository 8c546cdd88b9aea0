/*
 * Contract for module views: bind fills one from a Module using the given services and factory,
 * and getContainer returns its ViewGroup.
 */
package app.ui;

import android.view.ViewGroup;

import com.dorvono.peppersdk.model.view.Module;

import app.checkout.handlers.PepperRepository;
import app.checkout.handlers.SessionStore;
import app.tenant.TenantConfig;

public interface ModuleView {
    ViewGroup getContainer();

    void bind(PepperRepository pepperRepository, SessionStore sessionStore, TenantConfig tenantConfig, ModuleViewFactory moduleViewFactory, Module module);
}
