package app.ui.contract;

import app.sheet.ActionDetailsHost;

/**
 * Marker interface adding nothing to ActionDetailsHost; it only names a screen contract.
 */
public interface BaseScreenView extends ActionDetailsHost {
}
