/*
 * Marker for the sign-up view; it adds nothing to ActionDetailsHost.
 */
package app.lambdas;

import app.sheet.ActionDetailsHost;

public interface SignUpContract extends ActionDetailsHost {
}
