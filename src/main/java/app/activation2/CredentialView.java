/*
 * Marker interface that adds no members to ActionDetailsHost.
 */
package app.activation2;

import app.sheet.ActionDetailsHost;

public interface CredentialView extends ActionDetailsHost {
}
