/*
 * Adds recent-order handling and category lookup to the base preorder presenter. The constructor
 * passes the resources, parent view model and journey to the base class, then checks each one for
 * null.
 */
package app.preorder.main;

import app.menu.filter.MenuCategory;
import app.order.RecentOrder;
import app.preorder.PreOrderViewModel;
import app.tenant.AppResources;

import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderJourney;

import kotlin.jvm.internal.Intrinsics;

public abstract class PreorderPresenter extends app.basket.PreorderPresenter {

  public PreorderPresenter(
      AppResources resourceManager,
      PreOrderViewModel parentPresenter,
      PreOrderJourney preOrderUseCase) {
    super(resourceManager, parentPresenter, preOrderUseCase);
		// These checks run after super, so the base constructor has already received the
		// arguments.
		Intrinsics.checkNotNullParameter(preOrderUseCase, "preOrderUseCase");
		Intrinsics.checkNotNullParameter(resourceManager, "resourceManager");
		Intrinsics.checkNotNullParameter(parentPresenter, "parentPresenter");
	}

  /**
   * Implementations take a recent order into the basket; the two flags say whether the order is
   * opened for info or for editing.
   */
  public abstract void updateOrders(RecentOrder order, boolean b, boolean b2);

	/**
	 * Gives the list position of a category's rows, used by the fragment to scroll the products
	 * list.
	 */
	public abstract int indexOfCategory(MenuCategory category);

	/**
	 * A product row swiped away in the menu list: its product leaves the basket.
	 */
	public final void onProductSelected(product.menu.ProductInfoProvider row) {
		onRemoveFromBasket(row.getProduct());
	}
}
