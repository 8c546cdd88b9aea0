/*
 * Onboarding view interface that adds nothing to ActionDetailsHost.
 */
package app.onboarding;

import app.sheet.ActionDetailsHost;

public interface OnboardingView extends ActionDetailsHost {
}
