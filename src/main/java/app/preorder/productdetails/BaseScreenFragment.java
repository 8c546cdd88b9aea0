/*
 * Abstract ScopedViewModel used as the fragment's presenter; subclasses define isSelectable.
 */
package app.preorder.productdetails;

import app.sheet.ScopedViewModel;

public abstract class BaseScreenFragment extends ScopedViewModel {
    public abstract boolean isSelectable();
}
