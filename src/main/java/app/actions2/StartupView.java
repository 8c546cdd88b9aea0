/*
 * Empty view contract that adds nothing to ActionDetailsHost.
 */
package app.actions2;

import app.sheet.ActionDetailsHost;

public interface StartupView extends ActionDetailsHost {}
