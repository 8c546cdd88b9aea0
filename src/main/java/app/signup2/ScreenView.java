/*
 * Screen view type that adds nothing to ActionDetailsHost.
 */
package app.signup2;

import app.sheet.ActionDetailsHost;

public interface ScreenView extends ActionDetailsHost {
}
