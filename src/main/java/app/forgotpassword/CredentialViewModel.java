/*
 * Wraps a LoginIdentifierValidator in a ScopedViewModel; BaseHiltFragment injects it as the
 * forgot-password fragment's presenter, and the validator cannot be swapped after construction.
 */
package app.forgotpassword;

import app.runtime.NullChecks;
import app.sheet.ScopedViewModel;
import app.support.LoginIdentifierValidator;

/**
 * Presenter holding the credential utilities.
 */
public final class CredentialViewModel extends ScopedViewModel {

  public final LoginIdentifierValidator credentialUtils;

  public CredentialViewModel(LoginIdentifierValidator credentialUtils) {
    NullChecks.checkParameter(credentialUtils, "credentialUtils");
    this.credentialUtils = credentialUtils;
  }
}
