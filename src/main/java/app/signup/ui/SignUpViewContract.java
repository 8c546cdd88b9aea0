/*
 * Adds no members to ActionDetailsHost; it only gives the sign-up view its own type.
 */
package app.signup.ui;

import app.sheet.ActionDetailsHost;

public interface SignUpViewContract extends ActionDetailsHost {

}
