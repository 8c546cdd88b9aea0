/*
 * Declares the abstract base for checkout presenters in this package. The constructor passes ten
 * collaborators up to the parent presenter and rejects nulls. Subclasses must supply placeOrder,
 * which the checkout click listener and CheckoutAction call to submit the order.
 */
package app.checkout;

import app.checkout2.CardDisplayHelper;

import app.support.LoginIdentifierValidator;

import app.gpay.GooglePayManager;

import kotlin.jvm.internal.Intrinsics;

import app.tenant.AppResources;
import app.tenant.TenantConfig;

import payment.PaymentMethodRemover;

import app.checkin2.AppConfigHolder;
import app.checkin2.GiftCardHistoryStore;
import app.checkin2.TipManager;

import app.checkout.handlers.SessionStore;

public abstract class BaseCheckoutPresenter extends app.callbacks.BaseCheckoutPresenter {
   public BaseCheckoutPresenter(TenantConfig configDataManager, TipManager tipManager, GooglePayManager googlePayManager, SessionStore storageHelper, PaymentMethodRemover paymentMethodManager, CardDisplayHelper checkoutHelper, AppResources resourceManager, LoginIdentifierValidator credentialUtils, AppConfigHolder appReviewManager, GiftCardHistoryStore giftCardSuggestionsManager) {
      super(configDataManager, tipManager, googlePayManager, storageHelper, paymentMethodManager, checkoutHelper, resourceManager, credentialUtils, appReviewManager, giftCardSuggestionsManager);
      // These checks run only after super(...) returns, so the parent constructor receives the
      // arguments before any of them is checked. Each failing check throws and names the
      // parameter.
      Intrinsics.checkNotNullParameter(configDataManager, "configDataManager");
      Intrinsics.checkNotNullParameter(tipManager, "tipManager");
      Intrinsics.checkNotNullParameter(googlePayManager, "googlePayManager");
      Intrinsics.checkNotNullParameter(storageHelper, "storageHelper");
      Intrinsics.checkNotNullParameter(paymentMethodManager, "paymentMethodManager");
      Intrinsics.checkNotNullParameter(checkoutHelper, "checkoutHelper");
      Intrinsics.checkNotNullParameter(resourceManager, "resourceManager");
      Intrinsics.checkNotNullParameter(credentialUtils, "credentialUtils");
      Intrinsics.checkNotNullParameter(appReviewManager, "appReviewManager");
      Intrinsics.checkNotNullParameter(giftCardSuggestionsManager, "giftCardSuggestionsManager");
   }

   /**
    * PreOrderCheckoutPresenter builds its order submission chain in this method.
    */
   public abstract void placeOrder();
}
