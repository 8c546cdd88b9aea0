/*
 * Drives a pre-order journey's navigation and error handling on top of the journey use case.
 * Navigation is a Stack of Screen values held in the screenStack subject. pushScreen, navigateBack
 * and the root reset in handleJourneyError each lock that subject, change the stack and emit it
 * again. The constructor subscribes to the journey's events and menu category groups, and every
 * subscription made here goes into disposables. Journey errors become actions sent through
 * sendEvent.
 */
package app.preorder;

import com.google.android.material.imageview.ShapeableImageView;
import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderJourney;
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderUseCase;

import app.functions.LambdaFunction;

import app.checkin2.AppLogger;
import app.tenant.TenantConfig;
import app.torbetix.CombineLatestMapper;
import app.torbetix.DefaultFormatter;

import kotlin.jvm.internal.Intrinsics;

import collect.ListUtilsKt;

import app.pdf.consumer.ActionConsumer;

import kotlin.Lazy;

import app.util.ViewUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.observable.d1_2;
import io.reactivex.internal.operators.observable.g2_2;
import io.reactivex.internal.operators.observable.w0_2;
import io.reactivex.schedulers.Schedulers;

import lambdas.SharedFunctions;

import product.menu.CustomisableProduct;

import transition.TransitionView;

import java.util.List;
import java.util.Stack;

public final class PreOrderJourneyViewModel extends PreOrderViewModel {
    public final PreOrderJourney preOrderUseCase;
    public final TenantConfig configDataManager;
    /**
     * Observers see navigation only through emissions of this subject, and all three writers
     * synchronize on it, so a read, change and emit is never interleaved with another.
     */
    public final io.reactivex.subjects.b_2<Stack<Screen>> screenStack;
    public final Observable screenStackObservable;
    public final io.reactivex.internal.operators.observable.v_2 stateObservable;
    public final io.reactivex.subjects.b_2 checkoutSubject;

    public PreOrderJourneyViewModel(PreOrderJourney preOrderJourney, TenantConfig tenantConfig) {
        super();
        // Both arguments are checked before any field is set; a null throws at once.
        Intrinsics.checkNotNullParameter(preOrderJourney, "preOrderUseCase");
        Intrinsics.checkNotNullParameter(tenantConfig, "configDataManager");
        this.preOrderUseCase = preOrderJourney;
        this.configDataManager = tenantConfig;
        this.screenStack = new io.reactivex.subjects.b_2<>();
        // Emits the screen on top of the navigation stack
        this.screenStackObservable = new d1_2(this.screenStack, new LambdaFunction(19, SharedFunctions.PEEK_SCREEN), 0);
        this.stateObservable = io.reactivex.n_2.g(preOrderJourney.journeyState, preOrderJourney.menuState, preOrderJourney.selectedTags, new CombineLatestMapper(DefaultFormatter.STATE_COMBINER, 10)).v(Schedulers.computation());
        this.checkoutSubject = new io.reactivex.subjects.b_2();
        // Journey events go to NavStackHandler kind 2, with PreOrderStepFunction.ERROR_LOGGER as
        // the second handler.
        this.disposables.add(ViewUtils.subscribeBy(preOrderJourney.journeyEvents, new NavStackHandler(this, 2), PreOrderStepFunction.ERROR_LOGGER));
        Observable menuCategoryGroups = preOrderJourney.menuCategoryGroups;
        Observable mappedGroups = new d1_2(menuCategoryGroups, new LambdaFunction(20, new NavStackHandler(this, 5)), 0);
        // Each mapped group reaches NavStackHandler kind 0, and an error reaches kind 1 through
        // FunctionAdapter type 0, whose accept invokes it with the throwable.
        Disposable subscribe = mappedGroups.subscribe(new ActionConsumer(29, new NavStackHandler(this, 0)), new FunctionAdapter(0, new NavStackHandler(this, 1)));
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        this.disposables.add(subscribe);
    }

    /** Runs the event against the screen now, or once one is attached (see whenReady). */
    public final void sendEvent(kotlin.jvm.functions.Function1 event) {
        whenReady(event);
    }

    public static final void handleJourneyError(PreOrderJourneyViewModel preOrderJourneyViewModel, PreOrderUseCase.JourneyError error) {
        // Calling getClass() makes a null view model throw NullPointerException before anything is
        // logged.
        preOrderJourneyViewModel.getClass();
        Lazy lazyLogger = AppLogger.lazyLogger;
        AppLogger.logWith(preOrderJourneyViewModel.getLogTag(), "handleJourneyError() called with", error);
        // Error types are checked in order, and at most one action is sent;
        // TimeSlotNotAvailableError and any type not listed are logged and otherwise ignored.
        if (error instanceof PreOrderUseCase.JourneyError.FatalError) {
            preOrderJourneyViewModel.sendEvent(new FatalErrorAction(error));
        } else if (error instanceof PreOrderUseCase.JourneyError.BasketInvalidatedError) {
            preOrderJourneyViewModel.sendEvent(PreOrderStepFunction.BASKET_INVALIDATED);
        } else if (!(error instanceof PreOrderUseCase.JourneyError.TimeSlotNotAvailableError)) {
            if (error instanceof PreOrderUseCase.JourneyError.GeneralError) {
                preOrderJourneyViewModel.sendEvent(new GeneralErrorAction(error));
            } else if (error instanceof PreOrderUseCase.JourneyError.BasketCalculationError) {
                PreOrderUseCase.JourneyError.BasketCalculationError calculationError = (PreOrderUseCase.JourneyError.BasketCalculationError) error;
                // Three outcomes: blocking and retryable sends a retry action; blocking and not
                // retryable shows the message and resets the stack; non-blocking only shows the
                // alternative message.
                if (calculationError.isBlocking) {
                    if (calculationError.canRetry) {
                        preOrderJourneyViewModel.sendEvent(new BasketCalculationErrorAction(calculationError));
                    } else {
                        preOrderJourneyViewModel.sendEvent(new ShowBasketErrorMessage(calculationError));
                        AppLogger.log(preOrderJourneyViewModel.getLogTag(), "navigateToRoot() called");
                        // Resets the navigation stack to its bottom screen
                        synchronized (preOrderJourneyViewModel.screenStack) {
                            // For example, a stack of Root, Menu, Checkout becomes a new stack
                            // holding only Root; an empty stack gets RootScreen.INSTANCE; and with
                            // no stack yet, nothing is emitted.
                            Stack stack = (Stack) preOrderJourneyViewModel.screenStack.C();
                            if (stack != null) {
                                Screen rootScreen = (Screen) ListUtilsKt.firstOrNull(ListUtilsKt.toList(stack));
                                Screen screen = rootScreen == null ? RootScreen.INSTANCE : rootScreen;
                                // A new Stack is emitted rather than the old one cleared, so
                                // anyone holding the previous stack keeps its contents.
                                Stack newStack = new Stack();
                                newStack.push(screen);
                                preOrderJourneyViewModel.screenStack.onNext(newStack);
                            }
                        }
                    }
                } else {
                    preOrderJourneyViewModel.sendEvent(new ShowBasketErrorMessageAlt(calculationError));
                }
            } else if (error instanceof PreOrderUseCase.JourneyError.PreOrderNoTimeSlotsError
                    || error instanceof PreOrderUseCase.JourneyError.OTTLocationClosedError) {
                // No-time-slot and location-closed errors share this single handler.
                preOrderJourneyViewModel.sendEvent(new NavStackHandler(preOrderJourneyViewModel, 3));
            } else if (error instanceof PreOrderUseCase.JourneyError.OrderingDisabledError) {
                preOrderJourneyViewModel.sendEvent(PreOrderStepFunction.ORDERING_DISABLED);
            } else if (error instanceof PreOrderUseCase.JourneyError.FocusedProductNotAvailableError) {
                preOrderJourneyViewModel.sendEvent(PreOrderStepFunction.PRODUCT_NOT_AVAILABLE);
            } else if (error instanceof PreOrderUseCase.JourneyError.GiftCardZeroBalanceError) {
                preOrderJourneyViewModel.sendEvent(PreOrderStepFunction.GIFT_CARD_ZERO_BALANCE);
            }
        }
    }

    /**
     * A push of the same class as the top screen replaces it: with Root, Menu(a) on the stack,
     * pushing Menu(b) gives Root, Menu(b), and then pushing CheckoutScreen gives Root, Menu(b),
     * Checkout.
     */
    public static void pushScreen(PreOrderJourneyViewModel preOrderJourneyViewModel, Screen screen) {
        preOrderJourneyViewModel.getClass();
        Lazy lazyLogger = AppLogger.lazyLogger;
        AppLogger.log(preOrderJourneyViewModel.getLogTag(), "pushScreenToNavigationStack() called with: screen = " + screen + ", clear = false");
        synchronized (preOrderJourneyViewModel.screenStack) {
            Stack stack = (Stack) preOrderJourneyViewModel.screenStack.C();
            if (stack == null) {
                stack = new Stack();
            }
            Screen screen2 = null;
            if (!stack.isEmpty()) {
                screen2 = (Screen) stack.peek();
            }
            // Only the classes are compared, not equals, so a ProductDetailsScreen for another
            // product still replaces the current one.
            if (screen2 != null && screen2.getClass() == screen.getClass()) {
                stack.pop();
            }
            stack.push(screen);
            // The same Stack object is changed in place and emitted again, so earlier references
            // to it see the new contents too.
            preOrderJourneyViewModel.screenStack.onNext(stack);
        }
    }

    @Override
    public final void clearState() {
        // The journey's own subscriptions are cleared first, and the base class then clears the
        // rest.
        this.preOrderUseCase.journeyDisposables.clear();
        super.clearState();
    }

    @Override
    public final boolean navigateBack() {
        Lazy lazyLogger = AppLogger.lazyLogger;
        AppLogger.log(getLogTag(), "navigateBack() called");
        synchronized (this.screenStack) {
            Stack stack = (Stack) this.screenStack.C();
            if (stack == null) {
                return false;
            }
            boolean z = true;
            // The bottom screen is kept: a stack of one or zero screens returns false with no
            // emit, while Root, Menu pops to Root, emits and returns true.
            if (stack.size() <= 1) {
                z = false;
            }
            if (z) {
                stack.pop();
                this.screenStack.onNext(stack);
            }
            return z;
        }
    }

    @Override
    public final void onCheckoutRequested() {
        Lazy lazyLogger = AppLogger.lazyLogger;
        AppLogger.log(getLogTag(), "onCheckoutRequested() called");
        // CheckoutScreen is pushed when canCheckout() is true and OrderScreen otherwise, both
        // through pushScreen's same-class replacement.
        if (this.preOrderUseCase.canCheckout()) {
            pushScreen(this, CheckoutScreen.INSTANCE);
        } else {
            pushScreen(this, OrderScreen.INSTANCE);
        }
    }

    @Override
    public final void onProductDetailsRequested(CustomisableProduct customisableProduct, boolean z, DefaultFontTextView defaultFontTextView, ShapeableImageView shapeableImageView) {
        Intrinsics.checkNotNullParameter(customisableProduct, "product");
        Lazy lazyLogger = AppLogger.lazyLogger;
        AppLogger.log(getLogTag(), "onProductDetailsRequested(" + customisableProduct.productId + ") called");
        // A null view becomes a null TransitionView, and ProductDetailsScreen accepts either being
        // null.
        TransitionView imageTransitionView = shapeableImageView != null ? new TransitionView(shapeableImageView) : null;
        TransitionView textTransitionView = defaultFontTextView != null ? new TransitionView(defaultFontTextView) : null;
        pushScreen(this, new ProductDetailsScreen(customisableProduct, z, imageTransitionView, textTransitionView));
    }

    public final void refreshBasket(ProductLookupFunction productLookupFunction, boolean z) {
        // Builds the chain from the screen observable and the basket entries, maps the entries
        // with MenuFlattenFunction around the given lookup, and schedules the work with
        // Schedulers.computation().
        g2_2 firstScreen = io.reactivex.n_2.wrap(this.screenStackObservable).x();
        io.reactivex.a_2 screenReady = new w0_2(firstScreen);
        io.reactivex.internal.operators.maybe.g_2 basketEntries = this.preOrderUseCase.basketEntries.x().r();
        LambdaFunction lookupMapper = new LambdaFunction(22, new MenuFlattenFunction(0, productLookupFunction));
        io.reactivex.x_2 single = screenReady.d(new io.reactivex.internal.operators.single.m_2(basketEntries, lookupMapper, 1))
                .j(Schedulers.computation());
        // A result goes to FocusedProductHandler with flag z and an error goes to LOG_ERROR;
        // holding the disposable in disposables means clearing them cancels the work.
        Disposable subscribe = single.subscribe(new FunctionAdapter(1, new FocusedProductHandler(this, z)), new FunctionAdapter(2, SharedFunctions.LOG_ERROR));
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        this.disposables.add(subscribe);
    }

    public final String getLogTag() {
        // Prefixes the use case's log name, e.g. a log name of Journey gives Ordering:Journey;
        // every log call in this class uses it.
        return "Ordering:" + this.preOrderUseCase.getLogName();
    }

    /** Instance form of {@link #pushScreen(PreOrderJourneyViewModel, Screen)}, as the screens call it. */
    public final void pushScreen(Screen screen) {
        pushScreen(this, screen);
    }

    /** Instance form of {@link #handleJourneyError(PreOrderJourneyViewModel, PreOrderUseCase.JourneyError)}. */
    public final void handleJourneyError(com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderUseCase.JourneyError error) {
        handleJourneyError(this, error);
    }

    /** The screen on top of the stack, each time it changes. */
    public final Observable getScreenChanges() {
        return screenStackObservable;
    }

    /**
     * The filter groups the filters panel shows: the menu's (the journey's filterOptions) with what the user ticked,
     * as DefaultFormatter's tag group mapper makes them from the menu's categories.
     */
    public final Observable getFiltersData() {
        // Flattens the items of every category group into one list, e.g. groups A with items x, y
        // and B with item z give x, y, z; an element that is not a CategoryGroupWithItems throws
        // ClassCastException.
        Observable categories = preOrderUseCase.menuCategories.map(groups -> {
            List<Object> all = new java.util.ArrayList<>();
            for (Object group : (List<?>) groups) all.addAll(((app.order.CategoryGroupWithItems) group).items);
            return all;
        });
        // Each call builds a new combined observable over the same three sources.
        return io.reactivex.n_2.g(categories, preOrderUseCase.filterOptions, preOrderUseCase.selectedFilters,
                new CombineLatestMapper(DefaultFormatter.tagGroupMapper, 9));
    }
}
