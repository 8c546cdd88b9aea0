/*
 * Presenter for the preorder menu screen. It keeps the categories, selected category, loading
 * state, filters and errors in BehaviorSubjects, and takes the order and basket streams from the
 * journey. bindStreams turns each filterSubject value into two streams, merges them with a
 * PairAdapter over LIST_CONCAT and subscribes; the subscription is added to disposables.
 * indexOfCategory reads the last list in categoriesSubject. updateOrders decides whether a recent
 * order needs the product dialog before its products are added, through ActionLambda.
 */
package app.preorder.main;

import app.about.ActionAdapter;
import app.actiondetails.PairAdapter;
import app.basket.BaseProductFragment;
import app.checkin2.EventTracker;
import app.locations2.FilterFunctions;
import app.menu.filter.CategoryHeaderRow;
import app.menu.filter.CheckoutState;
import app.menu.filter.MenuCategory;
import app.menu.filter.ProductRow;
import app.order.OrderItemUtils;
import app.order.RecentOrder;
import app.order.RecentOrderItem;
import app.preorder.FunctionAdapter;
import app.preorder.PreOrderViewModel;
import app.preorder.PreOrderStepFunction;
import app.tenant.AppResources;

import com.google.android.gms.internal.measurement.n3_2;

import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderJourney;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.observable.d1_2;
import io.reactivex.internal.operators.observable.f1_2;
import io.reactivex.internal.operators.observable.t_2;
import io.reactivex.internal.operators.observable.v_2;
import io.reactivex.internal.operators.observable.x_2;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import product.menu.CustomisableProduct;

public final class PreorderPresenterImpl extends PreorderPresenter {
  public final AppResources resourceManager;
  public final PreOrderViewModel parentPresenter;
  public final PreOrderJourney preOrderUseCase;
  /**
   * Set from the journey's selectedFilters stream.
   */
  public final Observable basketStream;
  public final BehaviorSubject categoriesSubject;
  public final BehaviorSubject selectedCategorySubject;
  public final BehaviorSubject filterSubject;
  public final BehaviorSubject loadingSubject;
  public final Observable orderStream;
  public final BehaviorSubject errorSubject;

  public PreorderPresenterImpl(
      AppResources resourceManager,
      PreOrderViewModel parentPresenter,
      PreOrderJourney preOrderUseCase) {
    super(resourceManager, parentPresenter, preOrderUseCase);
		Intrinsics.checkNotNullParameter(preOrderUseCase, "preOrderUseCase");
		Intrinsics.checkNotNullParameter(resourceManager, "resourceManager");
		Intrinsics.checkNotNullParameter(parentPresenter, "parentPresenter");
		this.preOrderUseCase = preOrderUseCase;
		this.resourceManager = resourceManager;
		this.parentPresenter = parentPresenter;

    EmptyList emptyList = EmptyList.INSTANCE;
    // Both category subjects start with an empty list, so the first subscriber receives a value
    // straight away; filterSubject and errorSubject start with no value.
    categoriesSubject = BehaviorSubject.createDefault(emptyList);
    selectedCategorySubject = BehaviorSubject.createDefault(emptyList);
    orderStream = preOrderUseCase.orderStream;
    basketStream = preOrderUseCase.selectedFilters;
    loadingSubject = BehaviorSubject.createDefault(Boolean.FALSE);
    filterSubject = BehaviorSubject.create();
    errorSubject = BehaviorSubject.create();
  }

  /** The app's resources (the menu's texts). */
  public final AppResources getContext() {
    return resourceManager;
  }

  @Override
  public final void bindStreams() {
    super.bindStreams();
    // One branch of filterSubject goes through MenuLambda cases 3, 4 and 5, with
    // Schedulers.computation passed between them.
    Observable observable = io.reactivex.n_2.wrap(filterSubject)
        .k()
        .w(new FunctionAdapter(1, new MenuLambda(this, 3)))
        .p(Schedulers.computation())
        .w(new FunctionAdapter(2, new MenuLambda(this, 4)));

    Observable menuObservable = new d1_2(
        observable,
        new FunctionAdapter(3, new MenuLambda(this, 5)),
        0);

    // A second branch of the same filterSubject goes through MenuLambda cases 7 and 8.
    Observable selectedCategoryObservable = new d1_2(
        io.reactivex.n_2.wrap(filterSubject)
            .k()
            .w(new FunctionAdapter(4, new MenuLambda(this, 7)))
            .p(Schedulers.computation()),
        new FunctionAdapter(5, new MenuLambda(this, 8)),
        0);

    // The two branches are joined with a PairAdapter over LIST_CONCAT; the computation and Android
    // main-thread schedulers are passed next.
    f1_2 combined = io.reactivex.n_2
        .h(selectedCategoryObservable, menuObservable, new PairAdapter(FilterFunctions.LIST_CONCAT, 13))
        .v(Schedulers.computation())
        .p(AndroidSchedulers.mainThread());

    t_2 firstStep = new t_2(
        combined,
        new FunctionAdapter(6, new MenuLambda(this, 0)),
        n3_2.d,
        1);

    x_2 secondStep = new x_2(
        firstStep,
        new FunctionAdapter(7, new MenuLambda(this, 1)),
        n3_2.e,
        n3_2.d);

    Observable finalStep = new v_2(
        secondStep,
        new ActionAdapter(9, this),
        0);

    // Each result is handled by MenuLambda case 2; errors go to LOG_MENU_ERROR.
    Disposable disposable = finalStep.subscribe(
        new FunctionAdapter(8, new MenuLambda(this, 2)),
        new FunctionAdapter(5, PreOrderStepFunction.LOG_MENU_ERROR));

    Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
		// The subscription is held in disposables together with the others from this presenter.
		disposables.add(disposable);
  }

  @Override
  public final int indexOfCategory(MenuCategory category) {
		Intrinsics.checkNotNullParameter(category, "category");
		String id = category.id;
    // A null or blank id gives 0, which is the top of the list, not -1.
    if (id == null || StringsKt.isBlank(id)) {
      return 0;
    }
    // The list is the last one emitted by categoriesSubject; it is empty until the first emit.
    List list = (List) categoriesSubject.getValue();
    if (list == null) {
      return 0;
    }
    int index = 0;
    // The first match wins, whether it is a header with the same category id or a product whose
    // categoryId matches; for rows [header A, product A, header B], id "B" gives 2.
    for (CheckoutState row : (List<CheckoutState>) list) {
      if (row instanceof CategoryHeaderRow) {
        if (Intrinsics.areEqual(((CategoryHeaderRow) row).category.id, id)) {
          return index;
        }
      } else if (row instanceof ProductRow &&
          Intrinsics.areEqual(((ProductRow) row).product.categoryId, id)) {
        return index;
      }
      index++;
    }
		// -1 when no row matches, including when the list is empty.
		return -1;
	}

  /** Whether a recent order can be taken into the basket now: the journey has its location. */
  public final boolean isAvailable() {
    // The answer comes from the journey's isBasketAvailable.
    return preOrderUseCase.isBasketAvailable();
  }

  @Override
  public final void updateOrders(RecentOrder recentOrder, boolean isInfo, boolean isEdit) {
    // The add-to-basket event is logged only for a plain add, before the checks below, so it is
    // logged even when nothing is added.
    if (!isInfo && !isEdit) {
      EventTracker.logEvent("Preoder_Recent_Order_Add_To_Basket");
    }

    // An empty order, or one that canAddToBasket rejects, ends here without any subscription.
    if (recentOrder.products.isEmpty() || !canAddToBasket()) {
      return;
    }

    Iterable<RecentOrderItem> iterable = recentOrder.products;
    boolean needsCustomisation = false;
    // One product that needs customisation is enough; the loop stops at the first.
    for (RecentOrderItem item : iterable) {
      if (preOrderUseCase.needsCustomisation(item.product)) {
        needsCustomisation = true;
        break;
      }
    }

    CustomisableProduct maxAllowed = null;
    if (needsCustomisation) {
      // the item with the highest quantity, the first one on ties
      Iterator<RecentOrderItem> iterator = iterable.iterator();
      RecentOrderItem maxItem = null;
      if (iterator.hasNext()) {
        maxItem = iterator.next();
        if (iterator.hasNext()) {
          // Compares getMaxQuantity values; for quantities 2, 5, 5 the first 5 is kept, since only
          // a strictly larger value replaces it.
          int maxQuantity = OrderItemUtils.getMaxQuantity(maxItem.product);
          do {
            RecentOrderItem next = iterator.next();
            int quantity = OrderItemUtils.getMaxQuantity(next.product);
            if (maxQuantity < quantity) {
              maxItem = next;
              maxQuantity = quantity;
            }
          } while (iterator.hasNext());
        }
      }
      if (maxItem != null) {
        maxAllowed = maxItem.product;
      }
    }

    io.reactivex.x_2 responseMono;
    // Without customisation the response is TRUE and no dialog is shown.
    if (!needsCustomisation) {
      responseMono = io.reactivex.x_2.f(Boolean.TRUE);
    } else {
      PreorderView view = (PreorderView) this.getView();
      if (view != null) {
        // maxAllowed is set here, because customisation is needed only when the list has an item.
        Intrinsics.checkNotNull(maxAllowed);
        responseMono = ((BaseProductFragment) view).openProductDialog(maxAllowed);
      } else {
        // With no view attached, the response is FALSE instead of opening the dialog.
        responseMono = io.reactivex.x_2.f(Boolean.FALSE);
      }
    }

    // ActionLambda receives the response along with the order and the edit flag; errors go to
    // LOG_ERROR_9.
    Disposable disposable = responseMono.subscribe(new FunctionAdapter(3, new ActionLambda(0, this, recentOrder, isEdit)),
        new FunctionAdapter(4, PreOrderStepFunction.LOG_ERROR_9));

    Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");

		disposables.add(disposable);
	}

}
