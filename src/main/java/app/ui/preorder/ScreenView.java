/*
 * A view contract that adds no members to ActionDetailsHost.
 */
package app.ui.preorder;

import app.sheet.ActionDetailsHost;

public interface ScreenView extends ActionDetailsHost {
}
