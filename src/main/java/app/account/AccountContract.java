/*
 * Contract for the account screen that adds nothing to ActionDetailsHost.
 */
package app.account;

import app.sheet.ActionDetailsHost;

public interface AccountContract extends ActionDetailsHost {
}
