/*
 * Host contract for the awards screen that adds nothing beyond ActionDetailsHost.
 */
package app.awards;

import app.sheet.ActionDetailsHost;

public interface AwardsScreenContract extends ActionDetailsHost {}
