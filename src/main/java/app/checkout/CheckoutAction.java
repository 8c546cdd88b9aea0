/*
 * Runs one of two presenter actions when an RxJava Action fires, chosen by the type code given at
 * construction; refreshCheckout passes type 0 as the completion callback of its checkout step.
 */
package app.checkout;

import io.reactivex.functions.Action;

import kotlin.jvm.internal.Intrinsics;

public final class CheckoutAction implements Action {
   public final int type;
   public final PreOrderCheckoutPresenter presenter;

   public CheckoutAction(PreOrderCheckoutPresenter presenter, int type) {
      this.type = type;
      this.presenter = presenter;
   }

   @Override
   public final void run() {
      int type = this.type;
      PreOrderCheckoutPresenter presenter = this.presenter;
      switch (type) {
         case 0:
            Intrinsics.checkNotNullParameter(presenter, "this$0");
            presenter.whenReady(new PreOrderCallback(presenter, 3));
            return;
         // Every type other than 0 places the order.
         default:
            Intrinsics.checkNotNullParameter(presenter, "this$0");
            presenter.placeOrder();
            return;
      }
   }
}
