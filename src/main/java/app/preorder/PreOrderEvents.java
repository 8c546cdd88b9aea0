/*
 * Marker interface that adds nothing to ActionDetailsHost.
 */
package app.preorder;

import app.sheet.ActionDetailsHost;

public interface PreOrderEvents extends ActionDetailsHost {
}
