/*
 * Interface for objects that expose a TenantComponent and a configuration value of type i_2.
 */
package app.di;

import io.reactivex.i_2;

import app.tenant.TenantComponent;

public interface DependencyProvider {

    TenantComponent getComponent();

    i_2 getConfig();
}
