/*
 * Extends ScopedViewModel without adding any state or behaviour.
 */
package app.ui.base2;

import app.sheet.ScopedViewModel;

public final class FenroTecArgs extends ScopedViewModel {
}
