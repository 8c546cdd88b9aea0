/*
 * Dispatches checkout screen taps to one of five behaviours picked by the type code. Code 0 asks
 * for confirmation before clearing the basket, 1 navigates back, and 2 and 3 place the order, with
 * 2 also logging a confirm event. Any other code clears the basket and payment and leaves the
 * screen. The clear-basket dialog wires its primary button to a new listener with code 4, so
 * confirming reaches the default branch.
 */
package app.checkout;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderJourney;

import app.dialog.CustomDialogFragment;
import app.dialog.DialogType;

import ui.DialogFactory;

import io.reactivex.subjects.BehaviorSubject;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.checkin2.EventTracker;

public final class CheckoutClickListener implements View.OnClickListener {
   public final int type;
   public final PreOrderCheckoutFragment fragment;

   public CheckoutClickListener(PreOrderCheckoutFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      int type = this.type;
      PreOrderCheckoutFragment fragment = this.fragment;
      switch (type) {
         case 0: {
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            CustomDialogFragment dialog = DialogFactory.create(DialogType.CLEAR_BASKET, null, null);
            dialog.primaryClickListener = new CheckoutClickListener(fragment, 4);
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
            try {
               dialog.show(childFragmentManager, "dialog");
            } catch (IllegalStateException e) {
               // the dialog is skipped when the fragment state can no longer change
            }
            // The event is logged even when showing the dialog failed and was skipped.
            EventTracker.logEvent("Checkout_Clear_Items_Tapped");
            return;
         }
         case 1: {
            // Type 1 and the default branch cast the presenter to PreOrderCheckoutPresenter, so a
            // fragment holding another presenter type would throw ClassCastException.
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            ((PreOrderCheckoutPresenter) (BaseCheckoutPresenter) fragment.getPresenter()).parentPresenter.navigateBack();
            return;
         }
         case 2: {
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            EventTracker.logEvent("Preorder_Basket_Confirm_Order_D_Confirm");
            ((BaseCheckoutPresenter) fragment.getPresenter()).placeOrder();
            return;
         }
         case 3: {
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            ((BaseCheckoutPresenter) fragment.getPresenter()).placeOrder();
            return;
         }
         default: {
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            PreOrderCheckoutPresenter presenter = (PreOrderCheckoutPresenter) (BaseCheckoutPresenter) fragment.getPresenter();
            PreOrderJourney journey = presenter.preOrderUseCase;
            ((BehaviorSubject) journey.getBasketStore().itemsSubject).onNext(java.util.Collections.emptyList());
            // The selected payment is reset along with the emptied item list, and then navigation
            // leaves the screen.
            journey.setSelectedPayment(null);
            presenter.parentPresenter.navigateBack();
            return;
         }
      }
   }
}
