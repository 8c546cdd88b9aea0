/*
 * Empty view contract that adds nothing to ActionDetailsHost.
 */
package app.startorder;

import app.sheet.ActionDetailsHost;

public interface StartOrderView extends ActionDetailsHost {
}
