package app.preorder;

import com.google.android.material.imageview.ShapeableImageView;
import com.elnono.base.ui.custom_views.DefaultFontTextView;

import app.sheet.ScopedViewModel;
import product.menu.CustomisableProduct;

/**
 * Navigation actions the pre-order screens call; implementations own the screen stack.
 */
public abstract class PreOrderViewModel extends ScopedViewModel {
	/** The last order placed in the journey; null until one is placed. */
	public orders.PlacedOrderSnapshot placedOrder;

	/**
	 * True if a screen was popped, false if back must be handled elsewhere.
	 */
	public abstract boolean navigateBack();

	public abstract void onCheckoutRequested();

	/** The basket bar's action on the menu search screen: goes on to checkout (see onCheckoutRequested). */
	public final void onActionClicked() {
		onCheckoutRequested();
	}

	/** Goes back one screen, whether or not one was popped (see navigateBack). */
	public final void navigateBack2() {
		navigateBack();
	}

	public abstract void onProductDetailsRequested(CustomisableProduct customisableProduct, boolean z, DefaultFontTextView defaultFontTextView, ShapeableImageView shapeableImageView);

	/** Pushes the screen on the journey's stack (the view model is the journey's). */
	public static void pushScreen(PreOrderViewModel viewModel, Screen screen) {
		PreOrderJourneyViewModel.pushScreen((PreOrderJourneyViewModel) viewModel, screen);
	}
}
