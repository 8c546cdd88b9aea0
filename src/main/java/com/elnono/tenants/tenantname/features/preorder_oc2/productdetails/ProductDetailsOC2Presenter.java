/*
 * Holds a product details screen's state in RxJava BehaviorSubjects: the product being configured,
 * its modifier price, the quantity and the enabled states of the add-to-cart and checkout buttons.
 * updateProduct publishes a product together with its recomputed modifier price. onModifierClick
 * rebuilds the current product with one modifier's new selection and passes it there. Quantity and
 * price feed combinedState, which emits again whenever either changes. validate reports the first
 * reason a selection can't be ordered, and addToOrder adds the item to the journey and then asks
 * the parent view model to navigate.
 */
package com.elnono.tenants.tenantname.features.preorder_oc2.productdetails;

import app.actiondetails.PairAdapter;
import app.preorder.productdetails.BaseScreenFragment;
import app.locations2.FilterFunctions;
import product.menu.CustomisableProduct;
import app.order.ProductCalculations;
import app.preorder.PreOrderViewModel;

import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderJourney;
import com.dorvono.peppersdk.model.menu.ProductModifier;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ProductDetailsOC2Presenter extends BaseScreenFragment {

    public final PreOrderJourney preOrderJourney;
    
    public final PreOrderViewModel parentPresenter;

    /**
     * Starts empty, so getValue returns null until updateProduct runs; isSelectable and
     * onModifierClick both allow for that null.
     */
    public final BehaviorSubject<CustomisableProduct> productSubject;
    
    public final BehaviorSubject priceSubject;
    
    public final BehaviorSubject<Integer> quantitySubject;
    
    public final Observable combinedState;
    
    /**
     * Starts empty; isSelectable treats a null value as no choice.
     */
    public final BehaviorSubject<List<CustomisableProduct>> modifiersSubject;
    
    /**
     * Both buttons start disabled and change only through onProductChanged.
     */
    public final BehaviorSubject addToCartEnabled;
    
    public final BehaviorSubject<Boolean> checkoutEnabled;

    /** The journey, under the name the product screen reads. */
    public final PreOrderJourney preOrderUseCase;

    public ProductDetailsOC2Presenter(PreOrderJourney preOrderUseCase, PreOrderViewModel parentPresenter) {
        super();
        
        this.preOrderJourney = preOrderUseCase;
        this.preOrderUseCase = preOrderUseCase;
        this.parentPresenter = parentPresenter;
        this.productSubject = BehaviorSubject.create();
        this.priceSubject = BehaviorSubject.createDefault(Double.valueOf(0.0d));
        
        BehaviorSubject<Integer> quantity = BehaviorSubject.createDefault(Integer.valueOf(1));
        this.quantitySubject = quantity;
        // combineLatest emits only once every source has a value, so the defaults 1 and 0.0 give
        // an immediate first emission, and each later quantity or price change emits again.
        Observable combineLatest = Observable.combineLatest(quantity, this.priceSubject, new PairAdapter(FilterFunctions.PRICE_TIMES_COUNT, 25));
        this.combinedState = combineLatest;
        this.modifiersSubject = BehaviorSubject.create();
        Boolean bool = Boolean.FALSE;
        BehaviorSubject addToCart = BehaviorSubject.createDefault(bool);
        this.addToCartEnabled = addToCart;
        BehaviorSubject<Boolean> checkout = BehaviorSubject.createDefault(bool);
        this.checkoutEnabled = checkout;
    }

    /**
     * True when the product has more than one sub-product, or else when the modifiers list has
     * more than one entry. Example: one sub-product and modifiers [a, b] gives true, while one of
     * each, or both null, gives false.
     */
    @Override public final boolean isSelectable() {
        CustomisableProduct customisableProduct = (CustomisableProduct) this.productSubject.getValue();
        boolean z = true;
        Collection subProducts = (Collection) (customisableProduct != null ? customisableProduct.subProducts : null);
        if (subProducts == null || subProducts.size() <= 1) {
            Collection collection = (Collection) this.modifiersSubject.getValue();
            if (collection == null || collection.size() <= 1) {
                z = false;
            }
        }
        return z;
    }

    public final void updateProduct(CustomisableProduct product) {
        this.productSubject.onNext(product);
        // The price is derived from the product on every call, so each product emission is
        // followed by its own price.
        this.priceSubject.onNext(ProductCalculations.getModifiersPrice(product));
    }
    
    /**
     * Checks availability first, then each modifier in list order, and returns the first problem
     * found. Null means orderable, which includes a null or empty modifiers list. Too few needs
     * both selection counts under the minimum, but too many needs only one over the maximum.
     * Example: with min 1 and max 2, 0 options and 1 product passes, while 3 options fails as too
     * many.
     */
    public static ProductValidationError validate(CustomisableProduct customisableProduct) {
        if (!customisableProduct.available) {
            return new ProductValidationError.ProductUnavailableError();
        }
        List list = customisableProduct.modifiers;
        Collection collection = list;
        if (collection == null || collection.isEmpty()) {
            return null;
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ProductModifier productModifier = (ProductModifier) it.next();
            if (productModifier.getSelectedOptions().size() < productModifier.getMinOptionSelectionCount() && productModifier.getSelectedProducts().size() < productModifier.getMinOptionSelectionCount()) {
                return new ProductValidationError.TooFewModifiersError(productModifier);
            }
            if (productModifier.getSelectedOptions().size() > productModifier.getMaxOptionSelectionCount() || productModifier.getSelectedProducts().size() > productModifier.getMaxOptionSelectionCount()) {
                return new ProductValidationError.TooManyModifiersError(productModifier);
            }
        }
        return null;
    }

    /** The first problem of the product's selection, or null when it can be ordered. */
    public static ProductValidationError findValidationError(CustomisableProduct product) {
        return validate(product);
    }

    /** Runs the action on the screen once it is attached. */
    public final void postAction(kotlin.jvm.functions.Function1 action) {
        dispatch(action);
    }

    /** The buttons follow the product's availability. */
    public final void onProductChanged(CustomisableProduct product) {
        // Availability alone drives both buttons; the modifier selections are not checked here.
        addToCartEnabled.onNext(product.available);
        checkoutEnabled.onNext(product.available);
    }

    /**
     * A modifier row changed its selection: item is the modifier and its selected ids (of its options, else of its
     * products). The product is published again with that modifier's selection, and its price recomputed.
     */
    public final void onModifierClick(Object item) {
        kotlin.Pair selection = (kotlin.Pair) item;
        ProductModifier changed = (ProductModifier) selection.getFirst();
        List ids = (List) selection.getSecond();
        // When no product has been published, or it has no modifiers, the click changes nothing.
        CustomisableProduct product = productSubject.getValue();
        if (product != null && product.modifiers != null) {
            java.util.ArrayList modifiers = new java.util.ArrayList();
            for (ProductModifier modifier : product.modifiers) {
                // A modifier with options takes the ids as its selected options and keeps its
                // products; one without options takes them as selected products. Only the modifier
                // whose id matches is replaced, and the others are reused.
                boolean options = !modifier.getOptions().isEmpty();
                modifiers.add(!modifier.getId().equals(changed.getId()) ? modifier
                        : modifier.withSelections(options ? ids : modifier.getSelectedOptions(), options ? modifier.getSelectedProducts() : ids));
            }
            // Every field but the modifiers (bit 4096) is the product's own.
            updateProduct(CustomisableProduct.copy(product, null, null, null, null, null, false, modifiers, null, 0x1FFFFFF & ~4096));
        }
    }

    /**
     * Adds the product to the basket in the given quantity; an inline add returns to the menu, any
     * other goes on to the basket.
     */
    public final void addToOrder(CustomisableProduct product, Object quantity, boolean inline, Object recommendation) {
        // The quantity arrives untyped and is read through Number, so any boxed numeric type is
        // accepted.
        preOrderJourney.addItem(app.order.OrderItemUtils.toOrderItem(product, ((Number) quantity).intValue()));
        if (inline) {
            parentPresenter.navigateBack();
        } else {
            parentPresenter.onCheckoutRequested();
        }
    }

    /** Why a product selection can't be ordered; handlers branch on the subtype. */
    public abstract static class ProductValidationError extends RuntimeException {

        public static final class ProductUnavailableError extends ProductValidationError {
        }

        /**
         * Carries the modifier that broke the limit so the handler can point at it.
         */
        public static final class TooManyModifiersError extends ProductValidationError {
            public final ProductModifier modifier;

            public TooManyModifiersError(ProductModifier modifier) {
                this.modifier = modifier;
            }

            public ProductModifier getModifier() {
                return modifier;
            }
        }

        public static final class TooFewModifiersError extends ProductValidationError {
            public final ProductModifier modifier;

            public TooFewModifiersError(ProductModifier modifier) {
                this.modifier = modifier;
            }

            public ProductModifier getModifier() {
                return modifier;
            }
        }
    }
}
