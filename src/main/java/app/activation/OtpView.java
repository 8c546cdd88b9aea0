/*
 * View contract for the OTP screen that adds no members to ActionDetailsHost.
 */
package app.activation;

import app.sheet.ActionDetailsHost;

public interface OtpView extends ActionDetailsHost {}
