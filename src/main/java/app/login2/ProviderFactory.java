package app.login2;

import app.sheet.ActionDetailsHost;
import app.sheet.ScopedViewModel;
import app.support.LoginIdentifierValidator;

/**
 * The login screen as its Hilt base ({@link BaseHiltFragment}) injects it: the base fragment's
 * members, the screen's presenter ({@link LoginPresenter}) and the validator of the e-mail or
 * phone number the user signs in with.
 */
public abstract class ProviderFactory<V extends ActionDetailsHost, T extends ScopedViewModel, VB extends t1.a_2>
        extends BaseHiltFragment<V, T, VB> {
    public LoginIdentifierValidator loginValidator;
}
