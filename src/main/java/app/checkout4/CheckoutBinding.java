/*
 * Holds typed references to the views of a checkout layout so callers can reach each one without
 * repeated lookups. The static bind method looks up each required ID under a given root. It stops
 * at the first ID with no view and throws an exception that names it. Otherwise it passes every
 * view to the constructor. The constructor stores them, does one unchecked lookup for the total
 * amount text, and reuses the pay button as confirmButton. Several getters return existing fields
 * under other names, so one view can be reached through two accessors.
 */
package app.checkout4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.gourmetburgerkitchen.app.R;
import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.base.ui.custom_views.PepperButton;
import com.elnono.base.ui.custom_views.PepperTextView;
import com.elnono.tenants.tenantname.ui.customViews.PepperCheckBox;

import hi.d_2;
import t1.a_2;

/**
 * Implements a_2 by returning the root from a(). Every field is public and final and is assigned
 * once in the constructor, so the set of views a binding refers to never changes after it is
 * built.
 */
public final class CheckoutBinding implements a_2 {
    /**
     * The layout root given to bind and cast to FrameLayout there. a() returns it, and the
     * constructor's totalAmountTv lookup searches beneath it.
     */
    public final FrameLayout rootView;
    public final MaterialCardView awardsContainer;
    public final DefaultFontTextView awardsContainerTitleTv;
    public final RecyclerView awardsPickerRv;
    public final PepperTextView changePaymentMethodBtn;
    public final PepperTextView cleanBasketBtn;
    public final LinearLayout contentContainer;
    public final TextInputEditText customTipEt;
    public final TextInputLayout customTipEtLay;
    public final PepperButton giftCardCodeBtn;
    public final MaterialCardView giftCardContainer;
    public final TextInputEditText giftCardEt;
    public final TextInputLayout giftCardEtLay;
    public final DefaultFontTextView giftCardRemainingBalanceTv;
    public final RecyclerView itemsRv;
    public final MaterialCardView itemsRvContainer;
    public final ImageView navigateToBottomBtn;
    public final MaterialCardView orderNotesContainer;
    public final DefaultFontTextView orderNotesContainerTitleTv;
    public final RecyclerView orderNotesRv;
    /**
     * The constructor also stores this same button in confirmButton, so both fields refer to one
     * object. Changing its state through either field is visible through the other.
     */
    public final PepperButton payBtn;
    public final View payBtnOverlay;
    /**
     * Not a raw view but a CardImageBinding that bind builds around the view with ID
     * payWithCardExpiredIv. getExpiredCardWarning returns this same object.
     */
    public final CardImageBinding payWithCardExpired;
    public final MaterialCardView paymentInfosContainer;
    public final DefaultFontTextView paymentInfosContainerBodyTv;
    public final DefaultFontTextView paymentInfosContainerTitleTv;
    public final RecyclerView paymentInfosRv;
    public final MaterialCardView paymentMethodContainer;
    public final DefaultFontTextView paymentMethodTitleTv;
    public final MaterialCardView phoneNumberContainer;
    public final DefaultFontTextView phoneNumberContainerBodyTv;
    public final DefaultFontTextView phoneNumberContainerTitleTv;
    /**
     * Also returned by getUserNameEt, and its layout below is returned by getUserNameInputLayout.
     * Edits made through either route reach the same widgets.
     */
    public final TextInputEditText phoneNumberEt;
    public final TextInputLayout phoneNumberEtLay;
    public final ProgressBar progressBar;
    public final NestedScrollView scrollingContainer;
    public final PepperTextView selectPaymentMethodBtn;
    public final LinearLayout selectedPaymentMethodContainer;
    public final ImageView selectedPaymentMethodIv;
    public final PepperTextView selectedPaymentMethodTv;
    public final PepperCheckBox storeTipAsDefaultCb;
    public final MaterialCardView tipsContainer;
    public final DefaultFontTextView tipsContainerBodyTv;
    public final DefaultFontTextView tipsContainerCustomTipLabelTv;
    public final DefaultFontTextView tipsContainerTitleTv;
    public final RecyclerView tipsRv;
    /** The bill checkout's total amount. */
    public final DefaultFontTextView totalAmountTv;
    /** The button that confirms the checkout (the pay button), as the tip screen's custom-tip step names it. */
    public final PepperButton confirmButton;

    /**
     * Many parameters share a type, for example the many DefaultFontTextView and MaterialCardView
     * arguments. Swapping two of them would still compile and silently wire the wrong views, so
     * the argument order in bind's call must match this list exactly. The constructor does no null
     * checks of its own; bind is the path that guarantees the listed views are non-null.
     */
    public CheckoutBinding(FrameLayout rootView, MaterialCardView awardsContainer,
            DefaultFontTextView awardsContainerTitleTv, RecyclerView awardsPickerRv,
            PepperTextView changePaymentMethodBtn, PepperTextView cleanBasketBtn, LinearLayout contentContainer,
            TextInputEditText customTipEt, TextInputLayout customTipEtLay, PepperButton giftCardCodeBtn,
            MaterialCardView giftCardContainer, TextInputEditText giftCardEt, TextInputLayout giftCardEtLay,
            DefaultFontTextView giftCardRemainingBalanceTv, RecyclerView itemsRv, MaterialCardView itemsRvContainer,
            ImageView navigateToBottomBtn, MaterialCardView orderNotesContainer,
            DefaultFontTextView orderNotesContainerTitleTv, RecyclerView orderNotesRv, PepperButton payBtn,
            View payBtnOverlay, CardImageBinding payWithCardExpired, MaterialCardView paymentInfosContainer,
            DefaultFontTextView paymentInfosContainerBodyTv, DefaultFontTextView paymentInfosContainerTitleTv,
            RecyclerView paymentInfosRv, MaterialCardView paymentMethodContainer,
            DefaultFontTextView paymentMethodTitleTv, MaterialCardView phoneNumberContainer,
            DefaultFontTextView phoneNumberContainerBodyTv, DefaultFontTextView phoneNumberContainerTitleTv,
            TextInputEditText phoneNumberEt, TextInputLayout phoneNumberEtLay, ProgressBar progressBar,
            NestedScrollView scrollingContainer, PepperTextView selectPaymentMethodBtn,
            LinearLayout selectedPaymentMethodContainer, ImageView selectedPaymentMethodIv,
            PepperTextView selectedPaymentMethodTv, PepperCheckBox storeTipAsDefaultCb,
            MaterialCardView tipsContainer, DefaultFontTextView tipsContainerBodyTv,
            DefaultFontTextView tipsContainerCustomTipLabelTv, DefaultFontTextView tipsContainerTitleTv,
            RecyclerView tipsRv) {
        this.rootView = rootView;
        this.awardsContainer = awardsContainer;
        this.awardsContainerTitleTv = awardsContainerTitleTv;
        this.awardsPickerRv = awardsPickerRv;
        this.changePaymentMethodBtn = changePaymentMethodBtn;
        this.cleanBasketBtn = cleanBasketBtn;
        this.contentContainer = contentContainer;
        this.customTipEt = customTipEt;
        this.customTipEtLay = customTipEtLay;
        this.giftCardCodeBtn = giftCardCodeBtn;
        this.giftCardContainer = giftCardContainer;
        this.giftCardEt = giftCardEt;
        this.giftCardEtLay = giftCardEtLay;
        this.giftCardRemainingBalanceTv = giftCardRemainingBalanceTv;
        this.itemsRv = itemsRv;
        this.itemsRvContainer = itemsRvContainer;
        this.navigateToBottomBtn = navigateToBottomBtn;
        this.orderNotesContainer = orderNotesContainer;
        this.orderNotesContainerTitleTv = orderNotesContainerTitleTv;
        this.orderNotesRv = orderNotesRv;
        this.payBtn = payBtn;
        this.payBtnOverlay = payBtnOverlay;
        this.payWithCardExpired = payWithCardExpired;
        this.paymentInfosContainer = paymentInfosContainer;
        this.paymentInfosContainerBodyTv = paymentInfosContainerBodyTv;
        this.paymentInfosContainerTitleTv = paymentInfosContainerTitleTv;
        this.paymentInfosRv = paymentInfosRv;
        this.paymentMethodContainer = paymentMethodContainer;
        this.paymentMethodTitleTv = paymentMethodTitleTv;
        this.phoneNumberContainer = phoneNumberContainer;
        this.phoneNumberContainerBodyTv = phoneNumberContainerBodyTv;
        this.phoneNumberContainerTitleTv = phoneNumberContainerTitleTv;
        this.phoneNumberEt = phoneNumberEt;
        this.phoneNumberEtLay = phoneNumberEtLay;
        this.progressBar = progressBar;
        this.scrollingContainer = scrollingContainer;
        this.selectPaymentMethodBtn = selectPaymentMethodBtn;
        this.selectedPaymentMethodContainer = selectedPaymentMethodContainer;
        this.selectedPaymentMethodIv = selectedPaymentMethodIv;
        this.selectedPaymentMethodTv = selectedPaymentMethodTv;
        this.storeTipAsDefaultCb = storeTipAsDefaultCb;
        this.tipsContainer = tipsContainer;
        this.tipsContainerBodyTv = tipsContainerBodyTv;
        this.tipsContainerCustomTipLabelTv = tipsContainerCustomTipLabelTv;
        this.tipsContainerTitleTv = tipsContainerTitleTv;
        this.tipsRv = tipsRv;
        // Looked up here with findViewById rather than checked in bind, so an absent view raises
        // no missing-ID error. Android's findViewById returns null when neither the root nor any
        // descendant has that ID, so this field can be null and callers should allow for that.
        this.totalAmountTv = rootView.findViewById(R.id.totalAmountTv);
        // No lookup happens here; confirmButton is simply the payBtn reference under a second
        // name.
        this.confirmButton = payBtn;
    }

    /** The gift card field's layout, as the checkout callbacks name it. */
    public final TextInputLayout getGiftCardInputLayout() {
        // Returns the same TextInputLayout object held in giftCardEtLay, not a copy, so styling or
        // error text set through it shows on the gift card field.
        return giftCardEtLay;
    }

    /** The gift card apply/clear button, as the checkout callbacks name it. */
    public final PepperButton getGiftCardApplyBtn() {
        // Returns giftCardCodeBtn itself, so listeners set through this getter and through the
        // field act on one button.
        return giftCardCodeBtn;
    }

    /** The expired-card notice, as the checkout callbacks name it. */
    public final CardImageBinding getExpiredCardWarning() {
        // Returns the CardImageBinding that bind built from the payWithCardExpiredIv view, the
        // same instance stored in payWithCardExpired.
        return payWithCardExpired;
    }

    /** The name field (the contact field of the checkout), as the checkout callbacks name it. */
    public final TextInputEditText getUserNameEt() {
        // Returns phoneNumberEt, the phone-number edit text. Whatever is read or written through
        // this getter is that field's content.
        return phoneNumberEt;
    }

    /**
     * Returns phoneNumberEtLay, the layout that wraps the edit text returned by getUserNameEt, so
     * the two getters stay paired on one input.
     */
    public final TextInputLayout getUserNameInputLayout() {
        return phoneNumberEtLay;
    }

    @Override
    public final View a() {
        return rootView;
    }

    /**
     * Checks IDs in the order written and stops at the first one that yields null. For example,
     * suppose every lookup up to payBtn succeeds but the one for payBtnOverlay returns null. Then
     * id still holds R.id.payBtnOverlay, the break skips to the error path, and the exception
     * names that resource. The root must also be a FrameLayout, or the cast in the final return
     * throws ClassCastException.
     */
    public static CheckoutBinding bind(View rootView) {
        // Declared outside the labeled block so it stays in scope after a break. Each step assigns
        // it just before its lookup, so it always holds the ID whose check failed. If that
        // assignment were moved after the lookup, the error would name the previous ID.
        int id;
        // The labeled block is used as an early exit: any break jumps past the return to the error
        // code below. Reaching the return therefore means every checked lookup produced a non-null
        // view.
        missingId: {
            id = R.id.awardsContainer;
            // Each step passes rootView and the ID to d_2.h and casts the result. Casting null
            // succeeds in Java, so it is the null check on the next line that catches an absent
            // view. A view that is present but of another class throws ClassCastException here
            // instead of the missing-ID error.
            MaterialCardView awardsContainer = (MaterialCardView) d_2.h(rootView, id);
            if (awardsContainer == null) break missingId;

            id = R.id.awardsContainerTitleTv;
            DefaultFontTextView awardsContainerTitleTv = (DefaultFontTextView) d_2.h(rootView, id);
            if (awardsContainerTitleTv == null) break missingId;

            id = R.id.awardsPickerRv;
            RecyclerView awardsPickerRv = (RecyclerView) d_2.h(rootView, id);
            if (awardsPickerRv == null) break missingId;

            id = R.id.changePaymentMethodBtn;
            PepperTextView changePaymentMethodBtn = (PepperTextView) d_2.h(rootView, id);
            if (changePaymentMethodBtn == null) break missingId;

            id = R.id.cleanBasketBtn;
            PepperTextView cleanBasketBtn = (PepperTextView) d_2.h(rootView, id);
            if (cleanBasketBtn == null) break missingId;

            id = R.id.contentContainer;
            LinearLayout contentContainer = (LinearLayout) d_2.h(rootView, id);
            if (contentContainer == null) break missingId;

            id = R.id.customTipEt;
            TextInputEditText customTipEt = (TextInputEditText) d_2.h(rootView, id);
            if (customTipEt == null) break missingId;

            id = R.id.customTipEtLay;
            TextInputLayout customTipEtLay = (TextInputLayout) d_2.h(rootView, id);
            if (customTipEtLay == null) break missingId;

            id = R.id.giftCardCodeBtn;
            PepperButton giftCardCodeBtn = (PepperButton) d_2.h(rootView, id);
            if (giftCardCodeBtn == null) break missingId;

            id = R.id.giftCardContainer;
            MaterialCardView giftCardContainer = (MaterialCardView) d_2.h(rootView, id);
            if (giftCardContainer == null) break missingId;

            id = R.id.giftCardEt;
            TextInputEditText giftCardEt = (TextInputEditText) d_2.h(rootView, id);
            if (giftCardEt == null) break missingId;

            id = R.id.giftCardEtLay;
            TextInputLayout giftCardEtLay = (TextInputLayout) d_2.h(rootView, id);
            if (giftCardEtLay == null) break missingId;

            id = R.id.giftCardRemainingBalanceTv;
            DefaultFontTextView giftCardRemainingBalanceTv = (DefaultFontTextView) d_2.h(rootView, id);
            if (giftCardRemainingBalanceTv == null) break missingId;

            id = R.id.itemsRv;
            RecyclerView itemsRv = (RecyclerView) d_2.h(rootView, id);
            if (itemsRv == null) break missingId;

            id = R.id.itemsRvContainer;
            MaterialCardView itemsRvContainer = (MaterialCardView) d_2.h(rootView, id);
            if (itemsRvContainer == null) break missingId;

            id = R.id.navigateToBottomBtn;
            ImageView navigateToBottomBtn = (ImageView) d_2.h(rootView, id);
            if (navigateToBottomBtn == null) break missingId;

            id = R.id.orderNotesContainer;
            MaterialCardView orderNotesContainer = (MaterialCardView) d_2.h(rootView, id);
            if (orderNotesContainer == null) break missingId;

            id = R.id.orderNotesContainerTitleTv;
            DefaultFontTextView orderNotesContainerTitleTv = (DefaultFontTextView) d_2.h(rootView, id);
            if (orderNotesContainerTitleTv == null) break missingId;

            id = R.id.orderNotesRv;
            RecyclerView orderNotesRv = (RecyclerView) d_2.h(rootView, id);
            if (orderNotesRv == null) break missingId;

            id = R.id.payBtn;
            PepperButton payBtn = (PepperButton) d_2.h(rootView, id);
            if (payBtn == null) break missingId;

            id = R.id.payBtnOverlay;
            // Kept as a plain View with no cast, so any view class with this ID is accepted.
            View payBtnOverlay = d_2.h(rootView, id);
            if (payBtnOverlay == null) break missingId;

            // The ID name differs from the field name: the view is looked up as
            // payWithCardExpiredIv but stored as payWithCardExpired.
            id = R.id.payWithCardExpiredIv;
            View payWithCardExpired = d_2.h(rootView, id);
            if (payWithCardExpired == null) break missingId;
            // The cast comes only after the null check, so a missing view still gets the
            // missing-ID message. A view that is present but not a MaterialCardView throws
            // ClassCastException instead. The card is then passed as both of the first two
            // constructor arguments of the wrapper.
            MaterialCardView payWithCardExpiredCard = (MaterialCardView) payWithCardExpired;
            CardImageBinding binding_payWithCardExpired =
                    new CardImageBinding(payWithCardExpiredCard, payWithCardExpiredCard, 0);

            id = R.id.paymentInfosContainer;
            MaterialCardView paymentInfosContainer = (MaterialCardView) d_2.h(rootView, id);
            if (paymentInfosContainer == null) break missingId;

            id = R.id.paymentInfosContainerBodyTv;
            DefaultFontTextView paymentInfosContainerBodyTv = (DefaultFontTextView) d_2.h(rootView, id);
            if (paymentInfosContainerBodyTv == null) break missingId;

            id = R.id.paymentInfosContainerTitleTv;
            DefaultFontTextView paymentInfosContainerTitleTv = (DefaultFontTextView) d_2.h(rootView, id);
            if (paymentInfosContainerTitleTv == null) break missingId;

            id = R.id.paymentInfosRv;
            RecyclerView paymentInfosRv = (RecyclerView) d_2.h(rootView, id);
            if (paymentInfosRv == null) break missingId;

            id = R.id.paymentMethodContainer;
            MaterialCardView paymentMethodContainer = (MaterialCardView) d_2.h(rootView, id);
            if (paymentMethodContainer == null) break missingId;

            id = R.id.paymentMethodTitleTv;
            DefaultFontTextView paymentMethodTitleTv = (DefaultFontTextView) d_2.h(rootView, id);
            if (paymentMethodTitleTv == null) break missingId;

            id = R.id.phoneNumberContainer;
            MaterialCardView phoneNumberContainer = (MaterialCardView) d_2.h(rootView, id);
            if (phoneNumberContainer == null) break missingId;

            id = R.id.phoneNumberContainerBodyTv;
            DefaultFontTextView phoneNumberContainerBodyTv = (DefaultFontTextView) d_2.h(rootView, id);
            if (phoneNumberContainerBodyTv == null) break missingId;

            id = R.id.phoneNumberContainerTitleTv;
            DefaultFontTextView phoneNumberContainerTitleTv = (DefaultFontTextView) d_2.h(rootView, id);
            if (phoneNumberContainerTitleTv == null) break missingId;

            id = R.id.phoneNumberEt;
            TextInputEditText phoneNumberEt = (TextInputEditText) d_2.h(rootView, id);
            if (phoneNumberEt == null) break missingId;

            id = R.id.phoneNumberEtLay;
            TextInputLayout phoneNumberEtLay = (TextInputLayout) d_2.h(rootView, id);
            if (phoneNumberEtLay == null) break missingId;

            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) d_2.h(rootView, id);
            if (progressBar == null) break missingId;

            id = R.id.scrollingContainer;
            NestedScrollView scrollingContainer = (NestedScrollView) d_2.h(rootView, id);
            if (scrollingContainer == null) break missingId;

            id = R.id.selectPaymentMethodBtn;
            PepperTextView selectPaymentMethodBtn = (PepperTextView) d_2.h(rootView, id);
            if (selectPaymentMethodBtn == null) break missingId;

            id = R.id.selectedPaymentMethodContainer;
            LinearLayout selectedPaymentMethodContainer = (LinearLayout) d_2.h(rootView, id);
            if (selectedPaymentMethodContainer == null) break missingId;

            id = R.id.selectedPaymentMethodIv;
            ImageView selectedPaymentMethodIv = (ImageView) d_2.h(rootView, id);
            if (selectedPaymentMethodIv == null) break missingId;

            id = R.id.selectedPaymentMethodTv;
            PepperTextView selectedPaymentMethodTv = (PepperTextView) d_2.h(rootView, id);
            if (selectedPaymentMethodTv == null) break missingId;

            id = R.id.storeTipAsDefaultCb;
            PepperCheckBox storeTipAsDefaultCb = (PepperCheckBox) d_2.h(rootView, id);
            if (storeTipAsDefaultCb == null) break missingId;

            id = R.id.tipsContainer;
            MaterialCardView tipsContainer = (MaterialCardView) d_2.h(rootView, id);
            if (tipsContainer == null) break missingId;

            id = R.id.tipsContainerBodyTv;
            DefaultFontTextView tipsContainerBodyTv = (DefaultFontTextView) d_2.h(rootView, id);
            if (tipsContainerBodyTv == null) break missingId;

            id = R.id.tipsContainerCustomTipLabelTv;
            DefaultFontTextView tipsContainerCustomTipLabelTv = (DefaultFontTextView) d_2.h(rootView, id);
            if (tipsContainerCustomTipLabelTv == null) break missingId;

            id = R.id.tipsContainerTitleTv;
            DefaultFontTextView tipsContainerTitleTv = (DefaultFontTextView) d_2.h(rootView, id);
            if (tipsContainerTitleTv == null) break missingId;

            id = R.id.tipsRv;
            RecyclerView tipsRv = (RecyclerView) d_2.h(rootView, id);
            if (tipsRv == null) break missingId;

            // Runs only when all checks above have passed. The root is cast to FrameLayout here,
            // last, so a missing child view is reported before a wrong root type would surface.
            // The argument list must follow the constructor's parameter order one to one.
            return new CheckoutBinding((FrameLayout) rootView, awardsContainer, awardsContainerTitleTv,
                    awardsPickerRv, changePaymentMethodBtn, cleanBasketBtn, contentContainer, customTipEt,
                    customTipEtLay, giftCardCodeBtn, giftCardContainer, giftCardEt, giftCardEtLay,
                    giftCardRemainingBalanceTv, itemsRv, itemsRvContainer, navigateToBottomBtn,
                    orderNotesContainer, orderNotesContainerTitleTv, orderNotesRv, payBtn, payBtnOverlay,
                    binding_payWithCardExpired, paymentInfosContainer, paymentInfosContainerBodyTv,
                    paymentInfosContainerTitleTv, paymentInfosRv, paymentMethodContainer,
                    paymentMethodTitleTv, phoneNumberContainer, phoneNumberContainerBodyTv,
                    phoneNumberContainerTitleTv, phoneNumberEt, phoneNumberEtLay, progressBar, scrollingContainer,
                    selectPaymentMethodBtn, selectedPaymentMethodContainer, selectedPaymentMethodIv,
                    selectedPaymentMethodTv, storeTipAsDefaultCb, tipsContainer, tipsContainerBodyTv,
                    tipsContainerCustomTipLabelTv, tipsContainerTitleTv, tipsRv);
        }
        // Reached only through a break, when id holds the ID whose lookup failed. getResourceName
        // turns that numeric ID into its full resource name (package, type and entry), so the
        // message points at the layout entry rather than at a number.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so callers of bind need no throws clause. A layout
        // missing any required view therefore fails at bind time, not later when a field is first
        // used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
