package app.forgotpassword;

import app.sheet.ActionDetailsHost;

/**
 * Base view interface.
 */
public interface BaseView extends ActionDetailsHost {

}
