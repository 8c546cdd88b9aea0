/*
 * Serves as the one click listener for four unrelated views, with kind choosing what target and
 * payload hold. Kind 0 passes a category card's category to a callback, kind 1 passes a product to
 * a VariantView's onVariantClick, and kind 2 gives the emitter a ClearSessionEvent for a check-in
 * location. Any other kind handles an enter-field sheet: it reads the typed text, hands it to the
 * sheet's OrderNoteHandler as the order note, and dismisses the sheet.
 */
package categories;

import android.view.View;

import app.checkin2.EventTracker;
import app.checkout.BaseCheckoutPresenter;
import app.checkout.OrderNoteHandler;
import app.checkout.PreOrderCheckoutFragment;
import app.checkout.PreOrderCheckoutPresenter;
import app.checkout2.CheckoutOrderNote;
import app.checkout4.EnterFieldSheetBinding;
import app.metrics.FragmentUtils;
import app.order.OrderNote;
import app.payment2.EnterFieldBottomSheetDialogFragment;
import entrypoints.PaymentEntryPoint;
import app.sheet.BaseFragment3;
import app.ui.preorder.PreOrderPresenter;
import app.ui.preorder.SimpleBasketFragment;
import app.variant.ui.VariantView;
import product.menu.CustomisableProduct;

import com.elnono.tenants.tenantname.ui.customViews.menu_cat_picker.CategoriesPickerContainer;
import com.dorvono.peppersdk.model.locations.Location;

import kotlin.jvm.functions.Function1;

import rx.adapters.ClearSessionEvent;

import io.reactivex.internal.operators.maybe.c_2;
import io.reactivex.j_2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

public final class PickerClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * Callers must pair target and payload with the types their kind expects; a mismatch fails
     * with a ClassCastException only when the view is clicked.
     */
    public PickerClickListener(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            case 0:
                Function1 onCategorySelected = (Function1)target;
                CategoryCardView contentDescription = (CategoryCardView)payload;
                int pickerMode = CategoriesPickerContainer.PICKER_MODE;
                Intrinsics.checkNotNullParameter(contentDescription, "$view");
                // Invokes the callback with the card's category, which is null if
                // setUpWithCategory was never called.
                onCategorySelected.invoke(contentDescription.getCategory());
                return;
            case 1:
                VariantView variantView = (VariantView)target;
                CustomisableProduct product = (CustomisableProduct)payload;
                int variantMode = VariantView.stability;
                Intrinsics.checkNotNullParameter(variantView, "this$0");
                Intrinsics.checkNotNullParameter(product, "$item");
                Function1 onVariantClick = variantView.onVariantClick;
                // With no onVariantClick set, the click is dropped.
                if (onVariantClick != null) {
                    onVariantClick.invoke(product);
                    return;
                }
                return;
            case 2:
                j_2 emitter = (j_2)target;
                Location location = (Location)payload;
                Intrinsics.checkNotNullParameter(emitter, "$emitter");
                Intrinsics.checkNotNullParameter(location, "$checkInLocation");
                ((c_2)emitter).d(new ClearSessionEvent(location));
                return;
            default:
                // Any kind other than 0, 1 or 2 ends up here.
                EnterFieldBottomSheetDialogFragment fragment = (EnterFieldBottomSheetDialogFragment)target;
                int defaultStyle = EnterFieldBottomSheetDialogFragment.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The input text is captured before any other step, while the binding is still in
                // use.
                String string = String.valueOf(((EnterFieldSheetBinding)fragment.getBinding()).input.getText());
                // Set before the listener runs and before dismiss() is called.
                fragment.dismissHandled = true;
                PaymentEntryPoint listener = fragment.getDismissListener();
                // With no dismiss listener, the sheet is only dismissed.
                if (listener != null) {
                    OrderNoteHandler handler = (OrderNoteHandler)listener;
                    int type = handler.type;
                    BaseFragment3 baseFragment3 = handler.tracker;
                    CheckoutOrderNote checkoutOrderNote2 = handler.orderNote;
                    // Both branches log the same event carrying the note's title. Type 0 sets the
                    // note through the checkout fragment's PreOrderCheckoutPresenter, and any
                    // other type through the basket fragment's PreOrderPresenter, so tracker must
                    // be the fragment that matches its type.
                    switch (type) {
                        case 0: {
                            String paramName = "title";
                            String key = "item_id";
                            Pair[] params = new Pair[1];
                            String title = checkoutOrderNote2.title;
                            params[0] = FragmentUtils.createCheckedPair(title, paramName, key, title);
                            EventTracker.logEvent("Preorder_Order_Note_Saved", params);
                            ((PreOrderCheckoutPresenter)((BaseCheckoutPresenter)((PreOrderCheckoutFragment)baseFragment3).getPresenter())).preOrderUseCase.setOrderNote(new OrderNote(checkoutOrderNote2.title, checkoutOrderNote2.description, checkoutOrderNote2.content), string);
                            break;
                        }
                        default: {
                            String paramName = "title";
                            String key = "item_id";
                            Pair[] params = new Pair[1];
                            String title = checkoutOrderNote2.title;
                            params[0] = FragmentUtils.createCheckedPair(title, paramName, key, title);
                            EventTracker.logEvent("Preorder_Order_Note_Saved", params);
                            ((PreOrderPresenter)((SimpleBasketFragment)baseFragment3).getPresenter()).preOrderUseCase.setOrderNote(new OrderNote(checkoutOrderNote2.title, checkoutOrderNote2.description, checkoutOrderNote2.content), string);
                            break;
                        }
                    }
                }
                // Reached on every path of this branch, so the sheet closes whether or not a
                // listener handled the text.
                fragment.dismiss();
        }
    }
}
