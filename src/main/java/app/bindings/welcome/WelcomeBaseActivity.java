/*
 * Declares an empty final subclass of ScopedViewModel that adds no members.
 */
package app.bindings.welcome;

import app.sheet.ScopedViewModel;

public final class WelcomeBaseActivity extends ScopedViewModel {
}
