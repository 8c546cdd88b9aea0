/*
 * Marker for the login view; it adds nothing to ActionDetailsHost.
 */
package app.talvefen;

import app.sheet.ActionDetailsHost;

public interface ViewModelContract extends ActionDetailsHost {
}
