/*
 * A view type that adds nothing beyond ActionDetailsHost.
 */
package app.checkin;

import app.sheet.ActionDetailsHost;

public interface ScreenView extends ActionDetailsHost {
}
