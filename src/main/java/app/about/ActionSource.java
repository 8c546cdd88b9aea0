/*
 * Declares no members of its own, so implementing it means meeting only the ActionDetailsHost
 * contract.
 */
package app.about;

import app.sheet.ActionDetailsHost;

public interface ActionSource extends ActionDetailsHost {
}
