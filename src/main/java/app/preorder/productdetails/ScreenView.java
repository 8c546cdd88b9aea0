/*
 * Marker interface that adds no members to ActionDetailsHost.
 */
package app.preorder.productdetails;

import app.sheet.ActionDetailsHost;

public interface ScreenView extends ActionDetailsHost {
}
