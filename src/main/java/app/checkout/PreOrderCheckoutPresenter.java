/*
 * Drives the pre-order checkout screen by turning the PreOrderJourney's subjects into display
 * streams and feeding user choices back into them. The constructor builds every stream once,
 * starts the journey's load and keeps that subscription in the shared disposables. The observe
 * methods hand those streams to the view, and bindStreams adds the tip subscriptions. Tip, payment
 * and gift card choices are written to the journey's subjects. placeOrder chains the gift card
 * flag and the selected payment under a progress dialog, and handleOrderError sorts order failures
 * by type.
 */
package app.checkout;

import adapters.FunctionAdapter;

import app.checkout2.CardDisplayHelper;
import app.checkout2.CheckoutAward;
import app.checkout2.CheckoutOrderNote;
import app.checkout2.CheckoutTip;
import app.checkout2.GiftCardContext;

import com.gourmetburgerkitchen.app.R;
import com.elnono.base.data.errors.NoInternetException;
import com.elnono.base.data.errors.RetryCanceledException;
import com.elnono.tenants.tenantname.features.preorder_oc2.model.GeneralErrorAction;
import com.elnono.tenants.tenantname.features.preorder_oc2.model.GiftCardLoadedAction;
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderJourney;
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderUseCase;
import com.dorvono.peppersdk.model.locations.Location;
import com.dorvono.peppersdk.model.order.GiftCardDataResponse;
import com.dorvono.peppersdk.model.settings.TenantSettings;
import com.dorvono.peppersdk.model.users.Tip;

import app.functions.FunctionWrapper;
import app.order2.PaymentInfoListFunction;
import app.order2.SourceConsumer;

import app.util.ViewUtils;

import app.pdf.consumer.ActionConsumer;

import app.support.LoginIdentifierValidator;

import app.gpay.GooglePayManager;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.observable.d1_2;
import io.reactivex.subjects.BehaviorSubject;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import kotlin.text.StringsKt;

import app.lambdas.DispatchLambda;

import app.tenant.AppResources;
import app.tenant.MerchantInfo;
import app.tenant.ProgressDialogs;
import app.tenant.TenantConfig;

import delivery.DeliveryOption;

import payment.PaymentMethodRemover;

import app.order.basket.OrderPipelineFunctions;

import app.preorder.PreOrderViewModel;

import app.callbacks.CheckoutLambda;

import app.ui.progress.ProgressDialog;

import app.rx2.ErrorHandler;

import app.checkin2.AppConfigHolder;
import app.checkin2.AppLogger;
import app.checkin2.EventTracker;
import app.checkin2.GiftCardHistoryStore;
import app.checkin2.TipManager;

import app.checkout.handlers.SessionStore;

import app.images.ImageViews;

import rx.adapters.ClearSessionEvent;

final public class PreOrderCheckoutPresenter extends BaseCheckoutPresenter {
   public final ProgressDialogs uiLoadingManager;
   public final PreOrderJourney preOrderUseCase;
   public final Observable addressStream;
   public final d1_2 basketStream;
   public final Observable tipsStream;
   public final d1_2 promoStream;
   public final d1_2 totalStream2;
   public final d1_2 totalStream;
   public final d1_2 canPlaceOrderStream;

   /**
    * True only for the PREORDER delivery option with gift card suggestions enabled in non-null
    * tenant settings. It is fixed at construction, so later changes to the delivery option or
    * settings are not reflected.
    */
   public final Observable giftCardEnabled;
   public final ErrorHandler rxUtils;
   /**
    * Its navigateBack is what the checkout click listener uses to leave the screen.
    */
   public final PreOrderViewModel parentPresenter;
   public final TipManager tipManager2;
   public final AppResources resourceManager2;
   public PreOrderCheckoutPresenter(TenantConfig configDataManager, TipManager tipManager, GooglePayManager googlePayManager, SessionStore storageHelper, PaymentMethodRemover paymentMethodManager, CardDisplayHelper checkoutHelper, LoginIdentifierValidator credentialUtils, AppResources resourceManager, ProgressDialogs uiLoadingManager, PreOrderJourney preOrderUseCase, ErrorHandler rxUtils, AppConfigHolder appReviewManager, PreOrderViewModel parentPresenter, GiftCardHistoryStore giftCardSuggestionsManager) {
      super(configDataManager, tipManager, googlePayManager, storageHelper, paymentMethodManager, checkoutHelper, resourceManager, credentialUtils, appReviewManager, giftCardSuggestionsManager);
      Intrinsics.checkNotNullParameter(configDataManager, "configDataManager");
      Intrinsics.checkNotNullParameter(tipManager, "tipManager");
      Intrinsics.checkNotNullParameter(googlePayManager, "googlePayManager");
      Intrinsics.checkNotNullParameter(storageHelper, "storageHelper");
      Intrinsics.checkNotNullParameter(paymentMethodManager, "paymentMethodManager");
      Intrinsics.checkNotNullParameter(checkoutHelper, "checkoutHelper");
      Intrinsics.checkNotNullParameter(credentialUtils, "credentialUtils");
      Intrinsics.checkNotNullParameter(resourceManager, "resourceManager");
      Intrinsics.checkNotNullParameter(uiLoadingManager, "uiLoadingManager");
      Intrinsics.checkNotNullParameter(preOrderUseCase, "preOrderUseCase");
      Intrinsics.checkNotNullParameter(rxUtils, "rxUtils");
      Intrinsics.checkNotNullParameter(appReviewManager, "appReviewManager");
      Intrinsics.checkNotNullParameter(parentPresenter, "parentPresenter");
      Intrinsics.checkNotNullParameter(giftCardSuggestionsManager, "giftCardSuggestionsManager");
      tipManager2 = tipManager;
      resourceManager2 = resourceManager;
      this.uiLoadingManager = uiLoadingManager;
      this.preOrderUseCase = preOrderUseCase;
      this.rxUtils = rxUtils;
      this.parentPresenter = parentPresenter;
      // Example: PREORDER with missing settings gives false, and PREORDER with suggestions enabled
      // gives true. Any other option gives false without reading the settings.
      boolean hasGiftCardSuggestions = false;
      if (preOrderUseCase.deliveryOptionSubject.C() == DeliveryOption.PREORDER) {
         TenantSettings tenantSettings = preOrderUseCase.configDataManager.getTenantSettings();
         boolean allowGiftCardSuggestions = tenantSettings != null ? tenantSettings.isGiftCardSuggestionsEnabled() : false;
         if (allowGiftCardSuggestions) {
            hasGiftCardSuggestions = true;
         }
      }
      giftCardEnabled = Observable.just(hasGiftCardSuggestions);
      d1_2 tipStream = new d1_2(preOrderUseCase.tipsSubject, new FunctionAdapter(5, OrderPipelineFunctions.tipsFunction), 0);
      tipsStream = tipStream;
      d1_2 checkoutStateStream = new d1_2(preOrderUseCase.awardState, new FunctionAdapter(6, OrderPipelineFunctions.basketFunction), 1);
      // basketStream must be assigned here because the combined stream below reads it; assigning
      // it later would pass null into the combination.
      basketStream = checkoutStateStream;
      d1_2 totalStream = new d1_2(preOrderUseCase.totalObservable, new FunctionAdapter(7, OrderPipelineFunctions.totalFunction), 1);
      this.totalStream = totalStream;
      promoStream = new d1_2(new d1_2(preOrderUseCase.promoSubject, new FunctionAdapter(8, OrderPipelineFunctions.promoFirstFunction), 0), new FunctionAdapter(9, OrderPipelineFunctions.promoSecondFunction), 1);
      totalStream2 = new d1_2(new d1_2(preOrderUseCase.orderTotalObservable, new FunctionAdapter(10, OrderPipelineFunctions.orderTotalFirstFunction), 0), new FunctionAdapter(11, OrderPipelineFunctions.orderTotalSecondFunction), 1);
      addressStream = preOrderUseCase.addressObservable;
      // Five sources feed canPlaceOrderStream: tips, order total, a fresh order items stream, tip
      // amount and basketStream. They are combined through a PaymentInfoListFunction bound to this
      // presenter. observeOrderItems works here only because preOrderUseCase was assigned above.
      Observable checkoutStateStream2 = io.reactivex.n_2.f(preOrderUseCase.tipsSubject, preOrderUseCase.orderTotalObservable, observeOrderItems(), preOrderUseCase.tipAmountSubject, basketStream, new SourceConsumer(new PaymentInfoListFunction(1, this), 1));
      canPlaceOrderStream = new d1_2(checkoutStateStream2, new FunctionAdapter(12, OrderPipelineFunctions.canPlaceOrderFunction), 1);
      // The journey's load starts as soon as the presenter is built, not in bindStreams. Adding it
      // to disposables lets disposing the presenter's composite cancel it.
      Disposable subscription = helpers.RxViewHelpers.subscribeQuietly(preOrderUseCase.load());
      disposables.add(subscription);

   }

   /** The selected payment method (orderSource), which placeOrder takes the first of once the checkout step is done. */
   public final BehaviorSubject checkoutTransformer = orderSource;

   /** The checkout step before the order is placed (see buildCheckoutCompletable). */
   public final Completable placeOrderCompletable() {
      return buildCheckoutCompletable();
   }

   @Override
   public final void bindStreams() {
      // The parent's bindings run first, then two tip subscriptions are added to the same
      // disposables so that they end with the presenter.
      super.bindStreams();
      Disposable disposable = tipsStream.hide().subscribe(new ActionConsumer(16, new PreOrderCallback(this, 8)), new ActionConsumer(17, OrderPipelineFunctions.tipsErrorHandler));
      Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
      CompositeDisposable composite = disposables;
      composite.add(disposable);
      // A second, separate pass over tipsSubject goes through callbacks 9 and then 10, with its
      // own error handler.
      io.reactivex.internal.operators.maybe.g_2 firstTips = preOrderUseCase.tipsSubject.x().r();
      disposable = new io.reactivex.internal.operators.single.h_2(firstTips, new ActionConsumer(18, new PreOrderCallback(this, 9)), 2).subscribe(new ActionConsumer(19, new PreOrderCallback(this, 10)), new ActionConsumer(20, OrderPipelineFunctions.tipsSelectionErrorHandler));
      Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
      composite.add(disposable);
   }

   @Override
   public final void onCardSelected(CheckoutTip tip) {
      Intrinsics.checkNotNullParameter(tip, "tip");
      // The Tip is rebuilt from the card's scheme and value so that it can be compared with the
      // current selection through areEqual.
      Tip tip1 = new Tip(tip.scheme, tip.value);
      BehaviorSubject selectedTipSubject = preOrderUseCase.selectedTipSubject;
      ClearSessionEvent current = (ClearSessionEvent) selectedTipSubject.getValue();
      // Re-selecting the tip already held emits nothing. With no current value the comparison is
      // against null, so the first selection always emits.
      if (!Intrinsics.areEqual(current != null ? (Tip) current.value : null, tip1)) {
         selectedTipSubject.onNext(new ClearSessionEvent(tip1));
      }
   }

   /** Sets the order's tip directly; null leaves the order without a tip. */
   @Override
   public final void updateCartInfo(Tip tip) {
      ClearSessionEvent current = (ClearSessionEvent) preOrderUseCase.selectedTipSubject.getValue();
      // Unlike onCardSelected, an empty subject always gets a value here, so a first call with
      // null still emits an event wrapping null.
      if (current == null || !Intrinsics.areEqual(current.value, tip)) {
         preOrderUseCase.selectedTipSubject.onNext(new ClearSessionEvent(tip));
      }
   }

   @Override
   public final void refreshCheckout() {
      Completable completable = placeOrderCompletable();
      // Completion runs CheckoutAction type 0, which defers callback 3 through whenReady; errors
      // go to callback 4.
      Disposable disposable = completable.subscribe(new CheckoutAction(this, 0), new ActionConsumer(15, new PreOrderCallback(this, 4)));
      Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
      disposables.add(disposable);

      // The pay-tap event is logged right after subscribing, whatever the checkout step later
      // does; scenario carries the delivery option's value.
      Pair[] pairs = new Pair[1];
      DeliveryOption deliveryOption = preOrderUseCase.getDeliveryOption();
      Pair pair = new Pair("scenario", deliveryOption.value);
      pairs[0] = pair;
      EventTracker.logEvent("Order_Checkout_Pay_Tapped", pairs);
   }

   @Override
   public final void handleOrderNote(CheckoutOrderNote orderNote) {
      Intrinsics.checkNotNullParameter(orderNote, "orderNote");
      whenReady(new DispatchLambda(13, orderNote));
   }

   @Override
   public final void onCheckoutResult(GiftCardContext result) {
      Intrinsics.checkNotNullParameter(result, "result");
      // The parent handles the result first, and then PreOrderActions with the same result is
      // queued through whenReady.
      super.onCheckoutResult(result);
      whenReady(new PreOrderActions(this, 0, result));
   }

   @Override
   public final void onPaymentSelected(CheckoutAward award) {
      // There is no null check here; the clear-basket click passes null to this same journey
      // setter to drop the choice.
      preOrderUseCase.setSelectedPayment(award);
   }

   @Override
   public final Observable observeDeliveryState() {
      // Each observe method returns the stream object built in the constructor, so repeated calls
      // share one instance; observeOrderItems is the exception.
      return addressStream;
   }

   @Override
   public final Observable observeTipState() {
      // Returns the stream built from totalObservable.
      return totalStream;
   }

   @Override
   public final Observable observeGiftCardSuggestions() {
      return giftCardEnabled;
   }

   @Override
   public final Observable observeOrderItems() {
      // A new d1_2 is created on every call, so the constructor's combined stream and each later
      // caller get separate objects over the same items source.
      io.reactivex.internal.operators.observable.r itemsSource = preOrderUseCase.orderItemsObservable;
      return new d1_2(itemsSource, new FunctionAdapter(4, new PreOrderCallback(this, 7)), 0);

   }

   @Override
   public final Observable observeCheckoutState() {
      return basketStream;
   }

   @Override
   public final Observable observeSavedPayment() {
      // Returns the combined stream built from tips, totals, items, tip amount and basket.
      return canPlaceOrderStream;
   }

   @Override
   public final Observable observeGiftCardBalance() {
      // Built from promoSubject through two stages.
      return promoStream;
   }

   @Override
   public final Observable observePaymentMethods() {
      // Returns the stream built from tipsSubject.
      return tipsStream;
   }

   @Override
   public final Observable observeOrderTotal() {
      // Built from orderTotalObservable through two stages.
      return totalStream2;
   }

   @Override
   public final Observable observeTipAmount() {
      // Exposes the journey's subject itself, not a derived stream.
      return preOrderUseCase.tipAmountSubject;
   }

   @Override
   public final void setSelectedGiftCardNumber(String str) {
      PreOrderJourney preOrderJourney = preOrderUseCase;
      Location location = (Location) preOrderJourney.selectedLocationSubject.getValue();

      String locationId = location != null ? location.getId() : null;
      // The call does nothing without a selected location that has an id, or without merchant info
      // other than UNDEFINED that carries an id.
      if (locationId != null) {
         MerchantInfo merchantInfo = preOrderJourney.configDataManager.getMerchantInfo();
         String merchantId = null;
         if (merchantInfo != MerchantInfo.UNDEFINED) {
            merchantId = merchantInfo.id;
         }
         if (merchantId != null) {
            io.reactivex.subjects.b_2 giftCardSubject = preOrderJourney.giftCardDataSubject;

            ClearSessionEvent clearSessionEvent = (ClearSessionEvent) giftCardSubject.getValue();
            GiftCardDataResponse giftCardDataResponse = clearSessionEvent != null ? (GiftCardDataResponse) clearSessionEvent.value : null;
            String giftCardSuggestion = null;
            if (giftCardDataResponse != null) {
               giftCardSuggestion = giftCardDataResponse.getGiftCardNumber();
            }
            // Example: with current number 1234, input 1234 does nothing, a blank or null input
            // clears the gift card, and input 5678 loads new data. A null input with no current
            // number also counts as equal and does nothing.
            if (!Intrinsics.areEqual(giftCardSuggestion, str)) {
               boolean skipGiftCard = (str == null || StringsKt.isBlank(str));
               if (skipGiftCard) {
                  // Emitting an empty event clears the gift card without any network call.
                  giftCardSubject.onNext(new ClearSessionEvent(null));
               } else {
                  // The dialog is created before the request and passed into loadGiftCardData
                  // along with the number, merchant id and location id.
                  ProgressDialog loading = ProgressDialogs.show(preOrderJourney.uiLoadingManager, R.string.progress_abstract, 14);
                  Single giftCardDataStream = preOrderJourney.giftCardService.loadGiftCardData(str, merchantId, locationId, loading);
                  ActionConsumer onSuccess = new ActionConsumer(19, new GiftCardLoadedAction(preOrderJourney));
                  ActionConsumer giftCardLoadingDisposable = new ActionConsumer(20, new GeneralErrorAction(preOrderJourney));
                  Disposable subscribe = giftCardDataStream.subscribe(onSuccess, giftCardLoadingDisposable);

                  Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
                  // The subscription joins the journey's disposables, not the presenter's, so it
                  // follows the journey's lifetime.
                  ImageViews.addDisposable(preOrderJourney.disposables, subscribe);
               }
            }
         }
      }
   }

   @Override
   public final void placeOrder() {
      // The chain starts from giftCardEnabled through CheckoutLambda 17, then joins
      // checkoutTransformer, the selected payment subject. Callback 0 is applied to that result.
      CheckoutLambda checkoutLambda = new CheckoutLambda(this, 17);
      FunctionWrapper switchFunction = new FunctionWrapper(1, checkoutLambda);
      io.reactivex.internal.operators.maybe.g_2 observable = new io.reactivex.internal.operators.mixed.e_2(giftCardEnabled, switchFunction).b(checkoutTransformer).x().r();
      io.reactivex.x_2 single = new io.reactivex.internal.operators.single.m_2(observable, new FunctionAdapter(14, new PreOrderCallback(this, 0)), 0);

      // The progress dialog appears before subscribing and is given to ErrorHandler.withProgress
      // on the chain. Success goes to callback 1 and failure to callback 2.
      ProgressDialog dialog = ProgressDialogs.show(uiLoadingManager, R.string.progress_place_order, 10);
      Single observable3 = single.b(ErrorHandler.withProgress(dialog));
      Disposable disposable = observable3.subscribe(new ActionConsumer(21, new PreOrderCallback(this, 1)), new ActionConsumer(22, new PreOrderCallback(this, 2)));
      Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
      CompositeDisposable composite = disposables;
      composite.add(disposable);

   }

   public final void handleOrderError(Throwable th) {
      Intrinsics.checkNotNullParameter(th, "error");
      // The test reads: not a retry cancelled by lost connectivity. Example: a
      // RetryCanceledException caused by NoInternetException takes the else branch and queues
      // noInternetAction; the same exception with any other cause falls to the general handling
      // below.
      if (!(th instanceof RetryCanceledException) || !(((RetryCanceledException) th).getCause() instanceof NoInternetException)) {
         // A missing time slot triggers another read of timeSlotsObservable, handled by callback
         // 5, instead of the logging and handleError path.
         if (th instanceof PreOrderUseCase.JourneyError.TimeSlotNotAvailableError) {
            Single single = preOrderUseCase.timeSlotsObservable.x().r();
            Disposable disposable = single.subscribe(new ActionConsumer(23, new PreOrderCallback(this, 5)), new ActionConsumer(24, OrderPipelineFunctions.timeSlotErrorHandler));

            Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
            disposables.add(disposable);
         } else if (!(th instanceof GooglePayManager.PaymentCanceledException)) {
            AppLogger.logError("Order Error", th);
            BaseCheckoutPresenter.handleError(this, th);
         }
      } else {
         whenReady(OrderPipelineFunctions.noInternetAction);
      }
   }
}
