/*
 * A ScopedViewModel with no members; HiltBaseFragment's injection stores one in presenter.
 */
package app.base;

import app.sheet.ScopedViewModel;

public final class DefaultViewModel extends ScopedViewModel {

}
