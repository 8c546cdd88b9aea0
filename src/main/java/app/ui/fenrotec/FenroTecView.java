/*
 * Declares no members; it only gives ActionDetailsHost a separate name.
 */
package app.ui.fenrotec;

import app.sheet.ActionDetailsHost;

public interface FenroTecView extends ActionDetailsHost {
}
