/*
 * Marker type for the login host; it adds nothing to ActionDetailsHost.
 */
package app.login;

import app.sheet.ActionDetailsHost;

public interface FragmentContract extends ActionDetailsHost {
}
