/*
 * Marks the view contract for checkout screens, adding nothing to BaseScreenView.
 */
package app.checkout;

import app.ui.contract.BaseScreenView;

public interface CheckoutView extends BaseScreenView {
}
