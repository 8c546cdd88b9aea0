/*
 * Marker type: bill views take ActionDetailsHost's contract and add nothing.
 */
package app.caldatec;

import app.sheet.ActionDetailsHost;

public interface BillView extends ActionDetailsHost {
}
