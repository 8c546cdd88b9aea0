/*
 * Marks the bill screen's view as an action-details host.
 */
package app.bill2;

import app.sheet.ActionDetailsHost;

public interface BillMainView extends ActionDetailsHost {
}
