/*
 * Routes clicks from many unrelated screens through one View.OnClickListener. Each instance holds
 * an integer tag and two captured objects. onClick casts those objects to the types its branch
 * expects and then acts. Most branches pass a list row or bound item to an adapter's Kotlin
 * function callback. Others start network calls whose subscriptions are kept in a presenter's
 * disposables, open a browser or a maps app, write a debug layout setting, copy text to the
 * clipboard, or finish an activity. The tag and the object pair must be chosen together when the
 * listener is built, because a mismatch only shows up as a ClassCastException on click.
 */
package app.checkout2;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.AsyncListDiffer;

import app.account.TitleAdapter;
import app.actions.ActionsAdapter;
import app.api.GiftApi;
import app.awards.AwardsViewModel;
import app.awards.LambdaConsumer;
import app.awards.RewardDetailsDialogFragment;
import app.awards.RewardDetailsSubscriber;
import app.base.NativeFragment;
import app.base.fragment.FunctionAdapter;
import app.binding.ProductAdapter;
import app.binding.ProductViewHolder;
import core.CallbackConsumer;
import app.cart.ui.CartItemAdapter;
import app.checkin2.EventTracker;
import app.checkin2.UserPlaceholderResolver;
import app.checkout4.DialogConfirmDebugBinding;
import app.databinding.FragmentJoinTabBinding;
import app.collections.ListUtilsKt;
import app.debug.DebugFragment;
import app.debug.DebugUnlockDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.checkout.flow.MultiLambda;
import app.format.PriceFormatUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.checkout.handlers.PepperRepository;
import javax.inject.Provider;
import app.join.JoinTabFragment;
import kotlin.jvm.internal.Intrinsics;
import app.lambdas.DispatchLambda;
import dagger.Lazy;
import kotlin.Pair;
import settings.LayoutSettingKey;
import settings.LayoutSettings;
import app.zenvafen.TagAdapter;
import app.zenvafen.TagViewHolder;
import app.locations3.LocationsListAdapter;
import app.login.FragmentDependencies;
import app.login.LoginFragment;
import app.login.LoginResultHandler;
import app.menu.filter.FilterAdapter;
import app.menu.filter.FilterItem;
import app.menu.filter.MenuSearchAdapter;
import product.menu.ActionSummary;
import product.menu.OptionSelection;
import modifiers.ModifierAdapter;
import modifiers.ModifierGroupViewHolder;
import modifiers.ProductModifierItem;
import app.navigation.Navigator;
import app.order.RecentOrder;
import app.order.RecentOrderItem;
import app.order.TimeSlot;
import app.order.basket.ActiveOrderFragment;
import app.order2.SplittableOrderItem;
import app.orderlist.DateRangeAdapter;
import app.orderlist.TimeSlotAdapter;
import app.orderlist.TimeSlotDay;
import payment.PaymentMethodRemover;
import app.preferences.PreferencesFragment;
import app.preferences.PreferencesViewModel;
import app.preferences.UserHandler;
import app.preorder.main.PreOrderMainFragment;
import app.preorder.main.PreorderPresenterImpl;
import app.preorder.main.PresenterCallback;
import app.actions.ActionConsumer;
import app.rx.ApiTransformers;
import app.rx2.ErrorHandler;
import app.startorder.CardSelectedHandler;
import app.startorder.OrderStartErrorHandler;
import app.startorder.StartOrderInputDialog;
import app.startorder.StartOrderInputDialogPresenter;
import app.support.MapLauncher;
import app.tabs.TabFragmentRef;
import app.tabs.TabViewModel;
import app.tenant.ProgressDialogs;
import text.StringExtensions;
import app.ui.preorder.SimpleBasketFragment;
import app.util.ViewUtils;

import com.gourmetburgerkitchen.app.R;
import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderOC2Activity;
import com.elnono.tenants.tenantname.features.startup.boot.BootActivity;
import com.elnono.tenants.tenantname.features.tabs.start_tab.OpenOrJoinTabFragment;
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText;
import com.dorvono.peppersdk.model.awards.Award;
import com.dorvono.peppersdk.model.causes.Cause;
import com.dorvono.peppersdk.model.gift.CreateGiftRequest;
import com.dorvono.peppersdk.model.locations.Location;
import com.dorvono.peppersdk.model.order.OrderV4;
import com.dorvono.peppersdk.model.users.Tip;
import com.dorvono.peppersdk.model.view.ModuleContent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Click listener shared by several screens; {@code type} selects the action and
 * {@code owner} / {@code payload} carry the captured values.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch. 0 through 28 each have a case, and every other value, negative ones
     * included, reaches the default branch, which treats owner as an OpenOrJoinTabFragment and
     * payload as an order id string.
     */
    public final int type;
    /**
     * Cast again on every click. It is usually the adapter or fragment that built the listener,
     * but in branch 9 it is an EditText and in branch 17 it is an AtomicBoolean flag.
     */
    public final Object owner;
    /**
     * Holds the branch-specific value: a view holder, a bound row item, a view binding, a string
     * such as a URL or id, or a Kotlin Function0. It is checked for null only when clicked, not
     * when stored.
     */
    public final Object payload;

    /**
     * Arguments come in the order owner, type, payload, which differs from the field order.
     * Nothing is validated here, so a wrong tag and object pair is only detected on click.
     */
    public ActionClickListener(Object owner, int type, Object payload) {
        this.type = type;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                final AwardAdapter awardAdapter = (AwardAdapter) this.owner;
                final AwardViewHolder awardViewHolder = (AwardViewHolder) this.payload;
                // The Intrinsics checks throw on a null owner or payload before any callback runs;
                // the quoted names only label the exception message.
                Intrinsics.checkNotNullParameter((Object) awardAdapter, "this$0");
                Intrinsics.checkNotNullParameter((Object) awardViewHolder, "$holder");
                // Position is read from the holder at click time, so it follows moves made since
                // binding. The item is a Pair and only its first component reaches onItemSelected:
                // a row holding (a, b) passes just a.
                awardAdapter.onItemSelected.invoke(((Pair) awardAdapter.getItem(awardViewHolder.getBindingAdapterPosition())).getFirst());
                break;
            }
            case 1: {
                final OrderItemAdapter orderItemAdapter = (OrderItemAdapter) this.owner;
                final OrderItemViewHolder orderItemViewHolder = (OrderItemViewHolder) this.payload;
                Intrinsics.checkNotNullParameter((Object) orderItemAdapter, "this$0");
                Intrinsics.checkNotNullParameter((Object) orderItemViewHolder, "$holder");
                // Uses the same click-time position lookup as branch 0, but passes the whole item
                // rather than part of a Pair.
                orderItemAdapter.onItemClick.invoke(orderItemAdapter.getItem(orderItemViewHolder.getBindingAdapterPosition()));
                break;
            }
            case 2: {
                final OrderNoteAdapter orderNoteAdapter = (OrderNoteAdapter) this.owner;
                CheckoutOrderNote checkoutOrderNote = (CheckoutOrderNote) this.payload;
                Intrinsics.checkNotNullParameter((Object) orderNoteAdapter, "this$0");
                // onItemClick is optional here, and with no callback the click is ignored. The
                // payload null check only runs once a callback exists, so a null note with no
                // callback passes silently.
                final Function1 onItemClick = orderNoteAdapter.onItemClick;
                if (onItemClick != null) {
                    Intrinsics.checkNotNull((Object) checkoutOrderNote);
                    onItemClick.invoke(checkoutOrderNote);
                    break;
                }
                break;
            }
            case 3: {
                final CardListAdapter cardListAdapter = (CardListAdapter) this.owner;
                final CheckoutTip checkoutTip = (CheckoutTip) this.payload;
                Intrinsics.checkNotNullParameter((Object) cardListAdapter, "this$0");
                // Unlike branch 2, onItemClick is assumed to be set and the tip is null-checked
                // unconditionally.
                Intrinsics.checkNotNull((Object) checkoutTip);
                cardListAdapter.onItemClick.invoke(checkoutTip);
                break;
            }
            case 4: {
                final LoginFragment loginFragment = (LoginFragment) this.owner;
                final String s = (String) this.payload;
                final int flags = LoginFragment.defaultFlag;
                Intrinsics.checkNotNullParameter((Object) loginFragment, "this$0");
                Intrinsics.checkNotNullParameter((Object) s, "$pendingCredential");
                final FragmentDependencies fragmentDependencies = (FragmentDependencies) loginFragment.getPresenter();
                // Sends an activation code for the pending credential and passes the progress
                // dialog from showAsync into the call. Success goes to f_2 with the presenter and
                // credential, failure to LoginResultHandler, and the subscription is kept in the
                // presenter's disposables.
                fragmentDependencies.disposables.add(fragmentDependencies.sdkHelper.sendActivationCode(s, ProgressDialogs.showAsync(fragmentDependencies.loadingManager, Integer.valueOf(R.string.progress_send_activation_code)))
                        .subscribe(new androidx.fragment.app.f_2(fragmentDependencies, 11, s), new CallbackConsumer(22, new LoginResultHandler(fragmentDependencies, 0))));
                break;
            }
            case 5: {
                final ProductAdapter productAdapter = (ProductAdapter) this.owner;
                final ProductViewHolder productViewHolder = (ProductViewHolder) this.payload;
                Intrinsics.checkNotNullParameter((Object) productAdapter, "this$0");
                Intrinsics.checkNotNullParameter((Object) productViewHolder, "$holder");
                final Object splittableOrderItem = productAdapter.getItem(productViewHolder.getBindingAdapterPosition());
                Intrinsics.checkNotNullExpressionValue((Object) splittableOrderItem, "getItem(...)");
                final SplittableOrderItem splittableOrderItem2 = (SplittableOrderItem) splittableOrderItem;
                // Acts only on an available row that is not already selected. With selected=false
                // and available=true the click proceeds; with selected=true a second tap does
                // nothing.
                if (!splittableOrderItem2.selected && splittableOrderItem2.available) {
                    final Function1 onItemClick2 = productAdapter.onItemClick;
                    if (onItemClick2 != null) {
                        // The row is marked selected, shown with a progress bar and disabled
                        // before the callback runs, which blocks repeat taps. Nothing in this
                        // branch clears these again.
                        splittableOrderItem2.selected = true;
                        ViewUtils.setVisible(productViewHolder.progressBar, true);
                        productViewHolder.itemView.setEnabled(false);
                        onItemClick2.invoke(splittableOrderItem2);
                        break;
                    }
                    break;
                }
                break;
            }
            case 6: {
                final TitleAdapter titleAdapter = (TitleAdapter) this.owner;
                final OptionSelection optionSelection = (OptionSelection) this.payload;
                Intrinsics.checkNotNullParameter((Object) titleAdapter, "this$0");
                Intrinsics.checkNotNull((Object) optionSelection);
                titleAdapter.onItemClick.invoke(optionSelection);
                break;
            }
            case 7: {
                final NativeFragment nativeFragment = (NativeFragment) this.owner;
                final ModuleContent moduleContent = (ModuleContent) this.payload;
                final int flags = NativeFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter((Object) nativeFragment, "this$0");
                Intrinsics.checkNotNullParameter((Object) moduleContent, "$content");
                final Navigator navigator = nativeFragment.getNavigationCallback();
                final Provider urlWrapManager = nativeFragment.urlWrapManager;
                // urlWrapManager behaves as an unset late-initialised property: when it is null
                // the click throws UninitializedPropertyAccessException instead of opening
                // anything.
                if (urlWrapManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("urlWrapManager");
                    throw null;
                }
                final Object resolver = ((Provider) urlWrapManager).get();
                Intrinsics.checkNotNullExpressionValue(resolver, "get(...)");
                final String buttonUrl = moduleContent.getButtonUrl();
                final kotlin.Lazy lazyInstance = UserPlaceholderResolver.placeholderPattern;
                // Placeholders in the button URL are replaced, with null as the second argument. A
                // null result becomes an empty string, so openBrowser always receives a non-null
                // value.
                String replacePlaceholders = ((UserPlaceholderResolver) resolver).replacePlaceholders(buttonUrl, null);
                if (replacePlaceholders == null) {
                    replacePlaceholders = "";
                }
                Navigator.openBrowser(navigator, replacePlaceholders);
                break;
            }
            case 8: {
                final DebugUnlockDialog debugUnlockDialog = (DebugUnlockDialog) this.owner;
                final DialogConfirmDebugBinding dialogConfirmDebugBinding = (DialogConfirmDebugBinding) this.payload;
                final int flags = 0;
                Intrinsics.checkNotNullParameter((Object) debugUnlockDialog, "this$0");
                Intrinsics.checkNotNullParameter((Object) dialogConfirmDebugBinding, "$binding");
                // Compares the trimmed input with a fixed string. The two outcomes run different
                // optional callbacks, and only the matching path dismisses the dialog.
                if (Intrinsics.areEqual(ViewUtils.trimText(String.valueOf(((PepperEditText) dialogConfirmDebugBinding.getInput()).getText())), "79d5bf9cfa9afc9a33d319851f0fdf916b1034f72ac34fcfe236b3ad09721ec79bf5bae3ddcd6a17fc4be9ee8bd50737ec3bdea8fa221f3bb5e87d8419ecadb9")) {
                    final Function0 onCancel = debugUnlockDialog.getOnCancel();
                    if (onCancel != null) {
                        onCancel.invoke();
                    }
                    // dismissAllowingStateLoss lets the dismissal go through even after the
                    // fragment's state has been saved.
                    debugUnlockDialog.dismissAllowingStateLoss();
                    break;
                }
                final Function0 onUnlock = debugUnlockDialog.getOnUnlock();
                if (onUnlock != null) {
                    onUnlock.invoke();
                    break;
                }
                break;
            }
            case 9: {
                final EditText editText = (EditText) this.owner;
                final BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) this.payload;
                final int flags = DebugFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter((Object) editText, "$inputEt");
                Intrinsics.checkNotNullParameter((Object) bottomSheetDialog, "$dialog");
                final String string = editText.getText().toString();
                // Blank input, whitespace-only included, clears the active layout id by storing
                // null. Any other text is stored untrimmed, so " abc " is saved with its spaces.
                if (!StringExtensions.isNullOrBlank(string)) {
                    final LinkedHashMap settings = LayoutSettings.settings;
                    final LayoutSettingKey key = LayoutSettingKey.ACTIVE_LAYOUT_ID;
                    LayoutSettings.setLayoutId(string);
                } else {
                    final LinkedHashMap settings = LayoutSettings.settings;
                    final LayoutSettingKey key = LayoutSettingKey.ACTIVE_LAYOUT_ID;
                    LayoutSettings.setLayoutId(null);
                }
                // The sheet is dismissed in both cases.
                bottomSheetDialog.dismiss();
                break;
            }
            case 10: {
                final DebugFragment debugFragment = (DebugFragment) this.owner;
                final String s2 = (String) this.payload;
                final int flags = DebugFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter((Object) debugFragment, "this$0");
                Intrinsics.checkNotNullParameter((Object) s2, "$fingerprints");
                // getSystemService may return null, in which case the clip is not set, but the
                // toast is shown either way. A duration of 0 is Toast.LENGTH_SHORT.
                final ClipboardManager clipboardManager = (ClipboardManager) debugFragment.requireContext().getSystemService("clipboard");
                final ClipData primaryClip = ClipData.newPlainText((CharSequence) "fingerptints", (CharSequence) s2);
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(primaryClip);
                }
                Toast.makeText(debugFragment.requireContext(), (CharSequence) "Copied", 0).show();
                break;
            }
            case 11: {
                final ActionsAdapter actionsAdapter = (ActionsAdapter) this.owner;
                final ActionSummary actionSummary = (ActionSummary) this.payload;
                Intrinsics.checkNotNullParameter((Object) actionsAdapter, "this$0");
                Intrinsics.checkNotNullParameter((Object) actionSummary, "$item");
                actionsAdapter.onItemClick.invoke(actionSummary);
                break;
            }
            case 12: {
                final LocationsListAdapter locationsListAdapter = (LocationsListAdapter) this.owner;
                final Location location = (Location) this.payload;
                Intrinsics.checkNotNullParameter((Object) locationsListAdapter, "this$0");
                Intrinsics.checkNotNullParameter((Object) location, "$location");
                // getOnItemClick may return null, in which case the tap is ignored.
                final Function1 onItemClick3 = locationsListAdapter.getOnItemClick();
                if (onItemClick3 != null) {
                    onItemClick3.invoke(location);
                    break;
                }
                break;
            }
            case 13: {
                final TagAdapter tagAdapter = (TagAdapter) this.owner;
                final TagViewHolder tagViewHolder = (TagViewHolder) this.payload;
                Intrinsics.checkNotNullParameter((Object) tagAdapter, "this$0");
                Intrinsics.checkNotNullParameter((Object) tagViewHolder, "$this_apply");
                final Function1 onTagClick = tagAdapter.onTagClick;
                if (onTagClick != null) {
                    // Looks up the tag by the holder's current binding position, and does so only
                    // when a tag callback is set.
                    onTagClick.invoke(tagAdapter.getItem(tagViewHolder.getBindingAdapterPosition()));
                    break;
                }
                break;
            }
            case 14: {
                final RewardDetailsDialogFragment rewardDetailsDialogFragment = (RewardDetailsDialogFragment) this.owner;
                final Cause cause = (Cause) this.payload;
                final RewardDetailsDialogFragment.Companion logger = RewardDetailsDialogFragment.Companion;
                Intrinsics.checkNotNullParameter((Object) rewardDetailsDialogFragment, "this$0");
                Intrinsics.checkNotNullParameter((Object) cause, "$cause");
                final AwardsViewModel awardsViewModel = (AwardsViewModel) rewardDetailsDialogFragment.getPresenter();
                // Nothing happens unless the view model holds a selected award and that award is
                // donatable.
                final Award award = (Award) awardsViewModel.selectedAward.C();
                if (award != null && award.isDonatable()) {
                    final int redemption = award.getRedemption();
                    final String id = cause.getId();
                    final PepperRepository sdkHelper = awardsViewModel.sdkHelper;
                    final String userId = sdkHelper.storage.getUserId();
                    // Builds the gift request from the cause id, the stored user id and the
                    // award's redemption. Success goes to MultiLambda with the view model and
                    // cause, failure to RewardDetailsSubscriber, and the subscription is kept in
                    // the view model's disposables.
                    awardsViewModel.disposables.add(((GiftApi) sdkHelper.pepperSdk.create(GiftApi.class)).createGift(new CreateGiftRequest(id, userId, redemption)).b(ApiTransformers.API_CALL).b(ErrorHandler.createSingleTransformer(sdkHelper.rxUtils)).b(ErrorHandler.dismissSingle(null)).b(new ActionConsumer(1, awardsViewModel.progressSubject)).subscribe(new LambdaConsumer(1, new MultiLambda(awardsViewModel, 25, cause)), new LambdaConsumer(2, new RewardDetailsSubscriber(awardsViewModel, 2))));
                    break;
                }
                break;
            }
            case 15: {
                final PreferencesFragment preferencesFragment = (PreferencesFragment) this.owner;
                final Tip tip = (Tip) this.payload;
                final int flags = 0;
                Intrinsics.checkNotNullParameter((Object) preferencesFragment, "this$0");
                Intrinsics.checkNotNullParameter((Object) tip, "$updatedTip");
                final PreferencesViewModel preferencesViewModel = (PreferencesViewModel) preferencesFragment.getPresenter();
                // Updates the default tip while a progress dialog is shown. Success and failure
                // both go to UserHandler on the same view model, built with 5 and 6 respectively,
                // and the subscription is kept in its disposables.
                preferencesViewModel.disposables.add(preferencesViewModel.sdkHelper.updateDefaultTip(tip, ProgressDialogs.showAsync(preferencesViewModel.loadingManager, Integer.valueOf(R.string.progress_update_default_tip))).subscribe(new LambdaConsumer(20, new UserHandler(preferencesViewModel, 5)), new LambdaConsumer(21, new UserHandler(preferencesViewModel, 6))));
                break;
            }
            case 16: {
                final ActiveOrderFragment activeOrderFragment = (ActiveOrderFragment) this.owner;
                final Location location2 = (Location) this.payload;
                final int flags = ActiveOrderFragment.initialFlag;
                Intrinsics.checkNotNullParameter((Object) activeOrderFragment, "this$0");
                Intrinsics.checkNotNullParameter((Object) location2, "$location");
                final MapLauncher externalLinksUtils = activeOrderFragment.viewModelFactory;
                // Opens the location in a maps app. A null viewModelFactory field throws
                // UninitializedPropertyAccessException labelled externalLinksUtils.
                if (externalLinksUtils != null) {
                    externalLinksUtils.openInMaps(location2);
                    break;
                }
                Intrinsics.throwUninitializedPropertyAccessException("externalLinksUtils");
                throw null;
            }
            case 17: {
                final AtomicBoolean atomicBoolean = (AtomicBoolean) this.owner;
                final PreOrderOC2Activity preOrderOC2Activity = (PreOrderOC2Activity) this.payload;
                final int no_FLAGS = PreOrderOC2Activity.NO_FLAGS;
                Intrinsics.checkNotNullParameter((Object) atomicBoolean, "$callbackFired");
                Intrinsics.checkNotNullParameter((Object) preOrderOC2Activity, "this$0");
                // compareAndSet flips the flag only once, so the cancel event is logged at most
                // once for any holder of the same AtomicBoolean. The activity is finished on every
                // click.
                if (atomicBoolean.compareAndSet(false, true)) {
                    EventTracker.logEvent("Preorder_Cancel_Proceed_Tapped");
                }
                preOrderOC2Activity.finish();
                break;
            }
            case 18: {
                final FilterAdapter filterAdapter = (FilterAdapter) this.owner;
                final FilterItem filterItem = (FilterItem) this.payload;
                Intrinsics.checkNotNullParameter((Object) filterAdapter, "this$0");
                final Function1 onFilterClick = filterAdapter.onFilterClick;
                // Same optional-callback rule as branch 2: the filter item is null-checked only
                // when a callback is set.
                if (onFilterClick != null) {
                    Intrinsics.checkNotNull((Object) filterItem);
                    onFilterClick.invoke(filterItem);
                    break;
                }
                break;
            }
            case 19: {
                final MenuSearchAdapter menuSearchAdapter = (MenuSearchAdapter) this.owner;
                final RecentOrder recentOrder = (RecentOrder) this.payload;
                Intrinsics.checkNotNullParameter((Object) menuSearchAdapter, "this$0");
                Intrinsics.checkNotNullParameter((Object) recentOrder, "$order");
                final PresenterCallback presenterCallback = (PresenterCallback) menuSearchAdapter.presenterCallback;
                handleCallback:
                {
                    // Only callbackIndex 0 acts: it logs the tap and dispatches the recent order
                    // when the presenter is available, and any other index leaves the click
                    // without effect. The labelled block lets each inner case leave both the inner
                    // switch and its wrapper with one break.
                    switch (presenterCallback.callbackIndex) {
                        case 0: {
                            final PreorderPresenterImpl preorderPresenterImpl = (PreorderPresenterImpl) ((PreOrderMainFragment) presenterCallback.presenter).getPresenter();
                            EventTracker.logEvent("Preoder_Recent_Order_Click");
                            if (preorderPresenterImpl.isAvailable()) {
                                preorderPresenterImpl.dispatch(new DispatchLambda(14, recentOrder));
                                break handleCallback;
                            }
                            break handleCallback;
                        }
                        default: {
                            break handleCallback;
                        }
                    }
                }
                break;
            }
            case 20: {
                final ModifierAdapter modifierAdapter = (ModifierAdapter) this.owner;
                final ModifierGroupViewHolder modifierGroupViewHolder = (ModifierGroupViewHolder) this.payload;
                Intrinsics.checkNotNullParameter((Object) modifierAdapter, "this$0");
                Intrinsics.checkNotNullParameter((Object) modifierGroupViewHolder, "$this_apply");
                // The position is captured once and used for both the read and the replacement, so
                // both address the same row.
                final int bindingAdapterPosition = modifierGroupViewHolder.getBindingAdapterPosition();
                EventTracker.logEvent("Modifier_Header_Tapped");
                final AsyncListDiffer differ = modifierAdapter.differ;
                final ProductModifierItem productModifierItem = (ProductModifierItem) differ.getCurrentList().get(bindingAdapterPosition);
                // Rather than mutating the item, a new ProductModifierItem with selected flipped
                // is written into a mutable copy, because the differ's current list cannot be
                // modified. For example, selected=true at index 2 becomes an item with false at
                // index 2 in the new list passed to submitList.
                final ProductModifierItem productModifierItem2 = new ProductModifierItem(productModifierItem.modifier, !productModifierItem.selected);
                final List list = differ.getCurrentList();
                Intrinsics.checkNotNullExpressionValue((Object) list, "getCurrentList(...)");
                final ArrayList mutableList = ListUtilsKt.toMutableList((Collection) list);
                mutableList.set(bindingAdapterPosition, productModifierItem2);
                modifierAdapter.submitList(mutableList);
                break;
            }
            case 21: {
                final CartItemAdapter cartItemAdapter = (CartItemAdapter) this.owner;
                final RecentOrderItem recentOrderItem = (RecentOrderItem) this.payload;
                Intrinsics.checkNotNullParameter((Object) cartItemAdapter, "this$0");
                Intrinsics.checkNotNullParameter((Object) recentOrderItem, "$item");
                cartItemAdapter.onItemClick.invoke(recentOrderItem);
                break;
            }
            case 22: {
                final SimpleBasketFragment simpleBasketFragment = (SimpleBasketFragment) this.owner;
                final OrderV4 orderV4 = (OrderV4) this.payload;
                final int flags = SimpleBasketFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter((Object) simpleBasketFragment, "this$0");
                Intrinsics.checkNotNullParameter((Object) orderV4, "$order");
                // getActivity is null once the fragment is detached, so finishing is skipped then,
                // but onOrderPlaced is still called. The activity is asked to finish before the
                // presenter is notified.
                final Activity activity = simpleBasketFragment.getActivity();
                if (activity != null) {
                    activity.finish();
                }
                simpleBasketFragment.getPresenter().onOrderPlaced(orderV4);
                break;
            }
            case 23: {
                final TimeSlotAdapter timeSlotAdapter = (TimeSlotAdapter) this.owner;
                final TimeSlotDay timeSlotDay = (TimeSlotDay) this.payload;
                Intrinsics.checkNotNullParameter((Object) timeSlotAdapter, "this$0");
                // onSlotSelected is assumed to be set, and a null day throws before it is called.
                Intrinsics.checkNotNull((Object) timeSlotDay);
                timeSlotAdapter.onSlotSelected.invoke(timeSlotDay);
                break;
            }
            case 24: {
                final DateRangeAdapter dateRangeAdapter = (DateRangeAdapter) this.owner;
                final TimeSlot timeSlot = (TimeSlot) this.payload;
                Intrinsics.checkNotNullParameter((Object) dateRangeAdapter, "this$0");
                Intrinsics.checkNotNull((Object) timeSlot);
                dateRangeAdapter.onItemClick.invoke(timeSlot);
                break;
            }
            case 25: {
                final StartOrderInputDialog startOrderInputDialog = (StartOrderInputDialog) this.owner;
                final Function0 function0 = (Function0) this.payload;
                final StartOrderInputDialog.Companion companion = StartOrderInputDialog.Companion;
                Intrinsics.checkNotNullParameter((Object) startOrderInputDialog, "this$0");
                final StartOrderInputDialogPresenter startOrderInputDialogPresenter = (StartOrderInputDialogPresenter) startOrderInputDialog.getPresenter();
                // Loads saved cards through the manager obtained from the provider on this click.
                // Cards and the captured Function0 go to CardSelectedHandler, errors to
                // OrderStartErrorHandler, and the subscription is kept in the presenter's
                // disposables.
                startOrderInputDialogPresenter.disposables.add(((PaymentMethodRemover) ((Provider) startOrderInputDialogPresenter.paymentMethodManager).get()).loadCards().subscribe(new FunctionAdapter(11, new CardSelectedHandler(0, function0)), new FunctionAdapter(12, new OrderStartErrorHandler(startOrderInputDialogPresenter, 2))));
                break;
            }
            case 26: {
                final StartOrderInputDialog startOrderInputDialog2 = (StartOrderInputDialog) this.owner;
                final String s3 = (String) this.payload;
                final StartOrderInputDialog.Companion companion2 = StartOrderInputDialog.Companion;
                Intrinsics.checkNotNullParameter((Object) startOrderInputDialog2, "this$0");
                Intrinsics.checkNotNullParameter((Object) s3, "$menuUrl");
                final Navigator navigationCallback = startOrderInputDialog2.getNavigationCallback();
                // A null navigationCallback raises UninitializedPropertyAccessException rather
                // than ignoring the tap.
                if (navigationCallback != null) {
                    Navigator.openBrowser(navigationCallback, s3);
                    break;
                }
                Intrinsics.throwUninitializedPropertyAccessException("navigationCallback");
                throw null;
            }
            case 27: {
                final BootActivity bootActivity = (BootActivity) this.owner;
                final String s4 = (String) this.payload;
                final int initialCode = 0;
                Intrinsics.checkNotNullParameter((Object) bootActivity, "this$0");
                Intrinsics.checkNotNullParameter((Object) s4, "$deleteLoyaltyUrl");
                final Navigator navigator2 = bootActivity.getNavigationCallback();
                // Opens the URL with a plain ACTION_VIEW intent started from the navigator's
                // context, with a null browser-headers extra. The activity is then marked as
                // restarting.
                final Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(s4));
                intent.putExtra("com.android.browser.headers", (Bundle) null);
                navigator2.context.startActivity(intent);
                bootActivity.setRestarting(true);
                break;
            }
            case 28: {
                final JoinTabFragment joinTabFragment = (JoinTabFragment) this.owner;
                final FragmentJoinTabBinding dialogInputBinding = (FragmentJoinTabBinding) this.payload;
                final int default_KEY = JoinTabFragment.DEFAULT_KEY;
                Intrinsics.checkNotNullParameter((Object) joinTabFragment, "this$0");
                Intrinsics.checkNotNullParameter((Object) dialogInputBinding, "$this_with");
                final TabFragmentRef configData = joinTabFragment.getConfigData();
                // Without config data the click does nothing. Otherwise a null pin text becomes an
                // empty code, so joinTab always receives a string; an empty field sends "".
                if (configData != null) {
                    String code = "";
                    final Editable text = dialogInputBinding.pinEt.getText();
                    String string2;
                    if (text != null && (string2 = text.toString()) != null) {
                        code = string2;
                    }
                    ((TabViewModel) configData.fragment.getPresenter()).joinTab(code);
                    break;
                }
                break;
            }
            // Reached by every tag outside 0 to 28. Navigation is reset before the order with the
            // captured id is opened.
            default: {
                final OpenOrJoinTabFragment openOrJoinTabFragment = (OpenOrJoinTabFragment) this.owner;
                final String s5 = (String) this.payload;
                final int initial_FLAG = OpenOrJoinTabFragment.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter((Object) openOrJoinTabFragment, "this$0");
                Intrinsics.checkNotNullParameter((Object) s5, "$orderId");
                openOrJoinTabFragment.getNavigationCallback().reset();
                openOrJoinTabFragment.getNavigationCallback().openOrder(s5);
                break;
            }
        }
    }
}
