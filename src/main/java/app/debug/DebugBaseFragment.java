/*
 * Empty ScopedViewModel subclass that injection assigns as the debug screen's presenter.
 */
package app.debug;

import app.sheet.ScopedViewModel;

public final class DebugBaseFragment extends ScopedViewModel {
}
