/*
 * Abstract presenter contract for validating and submitting a credential string, implemented by
 * ActivationPresenter.
 */
package app.activation2;

import app.sheet.ScopedViewModel;

public abstract class CredentialPresenter extends ScopedViewModel {

    public abstract boolean isValidCredential(String str);

    public abstract void submitCredential(String str);
}
