/*
 * Marker interface for the preferences screen; it adds nothing to ActionDetailsHost.
 */
package app.preferences;

import app.sheet.ActionDetailsHost;

public interface PreferencesFragmentScope extends ActionDetailsHost {
}
