/*
 * Routes a click to one of six behaviours chosen by the kind code given at construction, with the
 * three Object slots holding that behaviour's collaborators. Kind 0 refreshes the tip suggestion
 * popup, kind 1 opens a menu of screen ids on the debug screen, and kinds 2 and 3 forward
 * recent-order and product taps from the menu search adapter to a presenter. Kind 4 opens
 * BrowserActivity with HTML content. Any other kind validates the text in an entry dialog, then
 * either shows certificate hashes on the debug screen or sends a resend-receipt request and
 * dismisses the dialog; blank input only shows an error.
 */
package app.bill.checkout;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;

import app.api.ReceiptApi;
import app.checkout.handlers.PepperRepository;
import app.checkout3.SwitchFunction;
import app.checkout4.EnterFieldBinding;
import app.debug.DebugFragment;
import app.debug.DialogActionListener;
import app.debug.MenuItemClickListener;
import app.network.ApiMappers;
import app.menu.filter.MenuSearchAdapter;
import app.menu.filter.ProductItemHolder;
import app.menu.filter.ProductViewHolder;
import app.navigation.Navigator;
import app.order.RecentOrder;
import app.payment2.EnterFieldDialogFragment;
import app.payment2.SearchListener;
import app.preorder.main.PreOrderMainFragment;
import app.preorder.main.PresenterCallback;
import app.preorder.main.PreorderPresenter;
import app.rx2.ErrorHandler;
import app.rx2.ErrorTransformer;
import app.sheet.BaseFragment3;
import app.tenant.ProgressDialogs;
import app.ui.PreOrderController;
import app.ui.base.ItemsAdapterProvider;
import app.ui.base.OrderDetailFragment;
import app.ui.base.OrderDetailObserver;
import app.ui.base.ScreenViewModel;
import ui.preorder.PreOrderMenuSearchFragment;
import ui.preorder.PreOrderPresenter;
import app.ui.progress.ProgressDialog;
import app.util.ViewUtils;
import product.menu.CustomisableProduct;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputLayout;
import com.gourmetburgerkitchen.app.R;
import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.base.ui.custom_views.PepperButton;
import com.elnono.tenants.tenantname.features.main.browser.BrowserActivity;
import com.dorvono.peppersdk.model.api.ResendReceiptRequest;
import com.dorvono.peppersdk.model.events.Action;
import com.dorvono.peppersdk.model.view.Screens;

import io.reactivex.internal.operators.completable.p_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import m7.n_2;

/**
 * All four fields are final, so an instance always performs the same behaviour. Each case casts
 * the slots to the types it expects, so building it with objects in the wrong slots fails with a
 * ClassCastException on click.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: values 0 to 4 pick their own case, and every other value
     * falls to the dialog-submit branch.
     */
    public final int kind;
    /**
     * What a slot holds depends on kind, for example the PaymentTipsFragment for kind 0, the
     * EditText for kind 1 and the EnterFieldBinding for the default branch.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The kind comes last here, and callers must pass objects in the slot order that the chosen
     * case casts.
     */
    public ActionClickListener(Object o1, Object o2, Object o3, int i) {
        this.kind = i;
        this.first = o1;
        this.second = o2;
        this.third = o3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SwitchFunction switchFunction;
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        boolean condition = true;
        switch (kind) {
            case 0:
                PaymentTipsFragment paymentTipsFragment = (PaymentTipsFragment) first;
                ListPopupWindow popUpDialog = (ListPopupWindow) second;
                List data = (List) third;
                int initialTipState = PaymentTipsFragment.INITIAL_TIP_STATE;
                n_2.o(paymentTipsFragment, "this$0");
                n_2.o(popUpDialog, "$popUpDialog");
                n_2.o(data, "$data");
                // Kind 0 only delegates, and the fragment rebuilds its suggestion popup from the
                // list held in the third slot.
                PaymentTipsFragment.updateSuggestionPopup(paymentTipsFragment, popUpDialog, data);
                return;
            case 1:
                List layouts = (List) third;
                final EditText inputEt = (EditText) first;
                final DebugFragment debugFragment = (DebugFragment) second;
                int defaultId = DebugFragment.DEFAULT_ID;
                n_2.o(layouts, "$layouts");
                n_2.o(inputEt, "$inputEt");
                n_2.o(debugFragment, "this$0");
                n_2.l(view);
                // This SwitchFunction wraps the EditText and becomes the popup's item handler
                // through MenuItemClickListener, so menu selections reach it together with that
                // text field.
                switchFunction = new SwitchFunction(27, inputEt);
                Context context = debugFragment.requireContext();
                PopupMenu popUpMenu = new PopupMenu(context, view);
                // Adds one menu entry per Screens element, titled with its id, and an empty
                // layouts list leaves the menu without entries.
                Iterator it = layouts.iterator();
                while (it.hasNext()) {
                    String item = ((Screens) it.next()).getId();
                    popUpMenu.getMenu().add(item);
                }
                popUpMenu.setOnMenuItemClickListener(new MenuItemClickListener(switchFunction));
                popUpMenu.show();
                return;
            case 2:
                ProductViewHolder holder = (ProductViewHolder) first;
                final MenuSearchAdapter orderAdapter = (MenuSearchAdapter) second;
                final RecentOrder order = (RecentOrder) third;
                n_2.o(holder, "$holder");
                n_2.o(orderAdapter, "this$0");
                n_2.o(order, "$order");
                // The tapped row gives haptic feedback before the tap is forwarded.
                holder.itemView.performHapticFeedback(1);
                PresenterCallback presenterCallback = (PresenterCallback) orderAdapter.callback;
                // Only a callback with index 0 reaches the main pre-order presenter, and any other
                // index ignores the recent-order tap.
                switch (presenterCallback.callbackIndex) {
                    case 0:
                        ((PreorderPresenter) ((PreOrderMainFragment) presenterCallback.presenter).getPresenter()).updateOrders(order, false, false);
                        return;
                    default:
                        return;
                }
            case 3:
                final MenuSearchAdapter productAdapter = (MenuSearchAdapter) first;
                final CustomisableProduct product = (CustomisableProduct) second;
                final ProductItemHolder productHolder = (ProductItemHolder) third;
                n_2.o(productAdapter, "this$0");
                n_2.o(product, "$product");
                n_2.o(productHolder, "$holder");
                PresenterCallback productCallback = (PresenterCallback) productAdapter.callback;
                // Index 0 goes to PreOrderMainFragment's presenter. Any other index is treated as
                // PreOrderMenuSearchFragment, which first hides the keyboard. Both pass the tapped
                // row's title and image views along with the product.
                switch (productCallback.callbackIndex) {
                    case 0:
                        DefaultFontTextView productTitle = productHolder.title;
                        n_2.o(productTitle, "productTitle");
                        ShapeableImageView productImage = productHolder.image;
                        n_2.o(productImage, "productImage");
                        ((PreorderPresenter) ((PreOrderMainFragment) productCallback.presenter).getPresenter()).onProductClick(product, true, productTitle, productImage);
                        return;
                    default:
                        DefaultFontTextView productTitle2 = productHolder.title;
                        n_2.o(productTitle2, "productTitle");
                        ShapeableImageView productImage2 = productHolder.image;
                        n_2.o(productImage2, "productImage");
                        PreOrderMenuSearchFragment preOrderMenuSearchFragment = (PreOrderMenuSearchFragment) productCallback.presenter;
                        FragmentActivity activity = preOrderMenuSearchFragment.getActivity();
                        // getActivity() is null when the fragment is detached, and then hiding the
                        // keyboard is skipped while the click is still forwarded.
                        if (activity != null) {
                            ViewUtils.hideKeyboard(activity);
                        }
                        ((PreOrderPresenter) preOrderMenuSearchFragment.getPresenter()).onProductClick(product, true, productTitle2, productImage2);
                        return;
                }
            case 4:
                PreOrderController controller = (PreOrderController) first;
                String screenTitle = (String) second;
                String screenData = (String) third;
                n_2.o(controller, "this$0");
                // The intent is built from the navigator's own context, not from the clicked
                // view's context, and the activity is started from there.
                Navigator navigator = controller.navigator;
                navigator.getClass();
                int requestCode = BrowserActivity.REQUEST_CODE;
                n_2.l(screenData);
                Context navigatorContext = navigator.context;
                n_2.o(navigatorContext, "context");
                Intent intent = new Intent(navigatorContext, (Class<?>) BrowserActivity.class);
                // The title and the HTML body travel as the EXTRA_SCREEN_TITLE and
                // EXTRA_HTML_CONTENT string extras.
                intent.putExtra("EXTRA_SCREEN_TITLE", screenTitle);
                intent.putExtra("EXTRA_HTML_CONTENT", screenData);
                navigatorContext.startActivity(intent);
                return;
            default:
                EnterFieldBinding binding = (EnterFieldBinding) first;
                EnterFieldDialogFragment dialogFragment = (EnterFieldDialogFragment) second;
                String inputError = (String) third;
                int defaultStyle = EnterFieldDialogFragment.DEFAULT_STYLE;
                n_2.o(binding, "$this_with");
                n_2.o(dialogFragment, "this$0");
                // String.valueOf yields the text "null" if getText() returns null, so the blank
                // check always gets a non-null string.
                String input = String.valueOf(binding.inputEt.getText());
                boolean hasViewModel = dialogFragment.getViewModel() != null;
                // The dialog closes only when there is input. Blank input keeps it open and shows
                // inputError.
                if (ViewUtils.isBlank(input)) {
                    condition = false;
                }
                if (condition) {
                    // With no result listener set, non-blank input still dismisses the dialog and
                    // does nothing else.
                    SearchListener searchListener = dialogFragment.getOnResultListener();
                    if (searchListener != null) {
                        DialogActionListener dialogActionListener = (DialogActionListener) searchListener;
                        List signers = null;
                        // actionId 0 selects the debug certificate action and any other value
                        // selects the order-detail resend-receipt action, and host is cast to
                        // match.
                        int listenerKind = dialogActionListener.actionId;
                        BaseFragment3 host = dialogActionListener.fragment;
                        switch (listenerKind) {
                            case 0:
                                // Shows the app's signing certificate hashes once the entered pass matches
                                DebugFragment certificateFragment = (DebugFragment) host;
                                // The input's hash must match this fixed value, or the dialog
                                // closes before any package data is read.
                                if (!n_2.f(ViewUtils.hash(input), "c6d46f19ced067c0c1f0f906583b574ef5ef0d63e47e4e14ad2d3cafcd1c402e7559c03fb92819892035e60c0a4e8ed34ad155495cba7bf18db0728b6bda0462")) {
                                    break;
                                }
                                certificateFragment.getClass();
                                try {
                                    // On API 28 and later the code reads signingInfo, requested
                                    // with the PackageManager.GET_SIGNING_CERTIFICATES flag value.
                                    // Earlier releases use the GET_SIGNATURES flag value and the
                                    // signatures array.
                                    if (Build.VERSION.SDK_INT >= 28) {
                                        Context requireContext = certificateFragment.requireContext();
                                        PackageInfo packageInfo = requireContext.getPackageManager().getPackageInfo("com.gourmetburgerkitchen.app", 134217728);
                                        n_2.m(packageInfo, "getPackageInfo(...)");
                                        // With several signers the current APK content signers are
                                        // listed. With one signer its signing certificate history
                                        // is listed, which can include earlier certificates after
                                        // key rotation.
                                        if (packageInfo.signingInfo.hasMultipleSigners()) {
                                            Signature[] apkContentsSigners = packageInfo.signingInfo.getApkContentsSigners();
                                            n_2.m(apkContentsSigners, "getApkContentsSigners(...)");
                                            signers = ti.m_2.e1(apkContentsSigners);
                                        } else {
                                            Signature[] signingCertificateHistory = packageInfo.signingInfo.getSigningCertificateHistory();
                                            n_2.m(signingCertificateHistory, "getSigningCertificateHistory(...)");
                                            signers = ti.m_2.e1(signingCertificateHistory);
                                        }
                                    } else {
                                        Context requireContext2 = certificateFragment.requireContext();
                                        PackageInfo packageInfo2 = requireContext2.getPackageManager().getPackageInfo("com.gourmetburgerkitchen.app", 64);
                                        n_2.m(packageInfo2, "getPackageInfo(...)");
                                        Signature[] signatures = packageInfo2.signatures;
                                        n_2.m(signatures, "signatures");
                                        signers = ti.m_2.e1(signatures);
                                    }
                                } catch (Exception e) {
                                    signers = kotlin.collections.EmptyList.INSTANCE;
                                }
                                // The display text is built from the SHA256 hash list and the SHA1
                                // hash list, with a "\n\n" string passed to the combining call.
                                // The copy button later receives this same text.
                                ArrayList sha1Hashes = DebugFragment.getHashes("SHA1", signers);
                                String text = ti.q_2.r0(ti.q_2.z0(DebugFragment.getHashes("SHA256", signers), sha1Hashes), "\n\n", null, null, null, 62);
                                Context scrollContext = certificateFragment.requireContext();
                                float scrollConstant = (float) (Math.log(0.78d) / Math.log(0.9d));
                                NestedScrollView nestedScrollView = new NestedScrollView(scrollContext, null);
                                new ViewGroup.LayoutParams(-1, -1);
                                // Converts 16 dp to pixels with COMPLEX_UNIT_DIP. At a display
                                // density of 2.0 this gives 32 px of padding on every side.
                                int padding = (int) TypedValue.applyDimension(1, 16.0f, certificateFragment.getResources().getDisplayMetrics());
                                nestedScrollView.setPadding(padding, padding, padding, padding);
                                // With clipping to padding turned off, content scrolls through the
                                // padded area instead of being cut off at its edge.
                                nestedScrollView.setClipToPadding(false);
                                certificateFragment.getStyler().styleContainer(nestedScrollView);
                                Context layoutContext = certificateFragment.requireContext();
                                LinearLayout linearLayout = new LinearLayout(layoutContext);
                                // Orientation 1 is vertical, so the hash text sits above the
                                // button.
                                linearLayout.setOrientation(1);
                                nestedScrollView.addView(linearLayout);
                                Context textContext = certificateFragment.requireContext();
                                TextView textView = new TextView(textContext);
                                textView.setText(text);
                                certificateFragment.getStyler().styleText(textView);
                                // The text view's width matches the parent (-1) and its height
                                // wraps its content (-2).
                                linearLayout.addView(textView, -1, -2);
                                Context buttonContext = certificateFragment.requireContext();
                                n_2.m(buttonContext, "requireContext(...)");
                                PepperButton pepperButton = new PepperButton(buttonContext, null);
                                pepperButton.setText("Copy All");
                                certificateFragment.getStyler().styleButton(pepperButton);
                                // The copy button gets kind 10 of the other ActionClickListener
                                // class together with the full hash text.
                                pepperButton.setOnClickListener(new app.checkout2.ActionClickListener(certificateFragment, 10, text));
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
                                Resources resources = certificateFragment.getResources();
                                n_2.m(resources, "getResources(...)");
                                // Puts a 16 dp gap between the hash text and the button.
                                layoutParams.topMargin = (int) ViewUtils.dpToPx(16.0f, resources);
                                linearLayout.addView(pepperButton, layoutParams);
                                Context dialogContext = certificateFragment.requireContext();
                                // Each valid submit creates a new bottom sheet whose content is
                                // the scroll view.
                                com.google.android.material.bottomsheet.BottomSheetDialog sheetDialog = new com.google.android.material.bottomsheet.BottomSheetDialog(dialogContext);
                                sheetDialog.setContentView(nestedScrollView);
                                sheetDialog.show();
                                break;
                            default:
                                OrderDetailFragment orderDetailFragment = (OrderDetailFragment) host;
                                ScreenViewModel screenViewModel = (ScreenViewModel) orderDetailFragment.getPresenter();
                                // Reads the current Action from the view model's loadingSubject,
                                // and with no action present actionId stays null.
                                Action action = (Action) screenViewModel.loadingSubject.C();
                                String actionId = action != null ? action.getId() : null;
                                // condition is still true here because blank input never reaches
                                // this point. It turns false only for a non-null actionId that
                                // rl.l_2.W0 rejects, so true now means there is no usable
                                // actionId.
                                if (actionId != null && !rl.l_2.W0(actionId)) {
                                    condition = false;
                                }
                                io.reactivex.a_2 completable;
                                if (condition) {
                                    // Without a usable actionId no request is made, and the chain
                                    // is built from an IOException, which the subscriber below
                                    // receives like a failed call.
                                    completable = io.reactivex.a_2.h(new IOException("actionId is null"));
                                } else {
                                    Integer progressMessage = R.string.progress_abstract;
                                    // The progress dialog is shown with R.string.progress_abstract
                                    // before the request is built, and the withProgress wrapper
                                    // below is built from it.
                                    ProgressDialog progressState = ProgressDialogs.show(screenViewModel.loadingManager, progressMessage, 2);
                                    PepperRepository repository = screenViewModel.sdkHelper;
                                    repository.getClass();
                                    n_2.o(actionId, "actionId");
                                    // Creates the ReceiptApi from the SDK and sends the action id
                                    // together with the entered text as the resend request.
                                    io.reactivex.a_2 request = ((ReceiptApi) repository.pepperSdk.create(ReceiptApi.class))
                                            .resendReceipt(new ResendReceiptRequest(actionId, input));
                                    request.getClass();
                                    p_2 observed = request.k(io.reactivex.schedulers.e_2.c)
                                            .i(io.reactivex.android.schedulers.c_2.a());
                                    ApiMappers eventAction = new ApiMappers(3);
                                    io.reactivex.a_2 withEvents = io.reactivex.a_2.o(new io.reactivex.internal.operators.completable.c_2(observed,
                                            3, eventAction));
                                    ErrorHandler errorHandler = repository.rxUtils;
                                    errorHandler.getClass();
                                    // The progress wrapper is applied to the request with events
                                    // first, and the ErrorTransformer is applied outermost with
                                    // false as its flag.
                                    io.reactivex.a_2 withProgress = io.reactivex.a_2.o(ErrorHandler.withProgress(progressState).b(withEvents));
                                    completable = io.reactivex.a_2.o(new ErrorTransformer(errorHandler, false).b(withProgress));
                                }
                                // Subscribes with order-detail callbacks and keeps the returned
                                // disposable in the fragment's disposables collection.
                                io.reactivex.disposables.Disposable result = ViewUtils.subscribeTo(completable, new ItemsAdapterProvider(orderDetailFragment, 0),
                                        new OrderDetailObserver(orderDetailFragment, 0));
                                orderDetailFragment.disposables.add(result);
                                break;
                        }
                    }
                    // Dismissal follows straight after the work is started, so results reach the
                    // order-detail fragment's callbacks and not the dialog.
                    dialogFragment.dismiss();
                    return;
                }
                // Blank input keeps the dialog open and shows the error text from the third slot
                // on the input layout.
                TextInputLayout inputLayout = binding.inputEtLay;
                inputLayout.setErrorEnabled(true);
                inputLayout.setError(inputError);
                return;
        }
    }

    /**
     * Shortcut for kind 1. It stores the screens list in third, the EditText in first and the
     * DebugFragment in second, matching the casts in case 1.
     */
    public ActionClickListener(List list, EditText editText, DebugFragment debugFragment) {
        this.kind = 1;
        this.third = list;
        this.first = editText;
        this.second = debugFragment;
    }
}
