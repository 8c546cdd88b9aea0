/*
 * An empty scoped view model that the markdown fragment receives as its injected presenter.
 */
package app.markdown;

import app.sheet.ScopedViewModel;

public final class ContentPresenter extends ScopedViewModel {
}
