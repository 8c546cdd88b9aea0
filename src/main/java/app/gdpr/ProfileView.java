/*
 * View contract for the GDPR consent screen that adds no members to ActionDetailsHost.
 */
package app.gdpr;

import app.sheet.ActionDetailsHost;

public interface ProfileView extends ActionDetailsHost {}
