/*
 * Turns a tap on a configured module item into one of three actions, chosen by index. Index 0
 * reads the item's ordering scenarios and works out a delivery option, asking the user when both
 * pre-order and order-to-table are possible. On the main thread it passes that option to an
 * OrderFlowHandler, together with location filters, a check-in flag and a lazily built focus
 * value. Index 1 opens a native fragment with the item's properties as arguments. Any other index
 * asks the owner to load an order-to-table order.
 */
package app.ui;

import android.view.View;

import com.dorvono.peppersdk.model.view.ModuleItem;
import com.dorvono.peppersdk.model.view.ModuleItemFocusProperties;
import com.dorvono.peppersdk.model.view.ModuleItemProperties;
import com.dorvono.peppersdk.model.view.ModuleItemSelectableLocationsProperties;

import app.awards.LambdaConsumer;
import app.checkout.DispatchLambda;
import app.checkout.flow.OrderFlowHandler;
import app.customviews.ErrorAndResultMapper;
import app.zenvafen.SelectedLocationFilter;
import app.navigation.Navigator;
import app.payment2.OrderingJourneyPickerDialog;
import app.tenant.TenantConfig;

import app.bindings.ViewBindings;

import collections.ListUtilsKt;

import app.callbacks.ConsumerAdapter;

import delivery.DeliveryOption;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import app.lazy.LazyFactory;

import app.base.NativeFragment;

import text.StringExtensions;

import java.util.ArrayList;
import java.util.List;

public final class ModuleItemClickListener implements View.OnClickListener {
    public final ModuleItem item;
    public final PreOrderController owner;
    public final int index;

    /**
     * This constructor always sets index 0; the three-argument form can set any index.
     */
    public ModuleItemClickListener(PreOrderController owner, ModuleItem item) {
        this.index = 0;
        this.item = item;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0: {
                ModuleItemProperties properties = this.item.getProperties();
                if (properties != null) {
                    // Without properties or scenario types the tap does nothing.
                    ArrayList orderingScenarioTypes = properties.getOrderingScenarioTypes();
                    if (orderingScenarioTypes != null) {
                        // Properties are read again for each nested value, and each read is
                        // null-checked on its own.
                        ModuleItemProperties properties2 = this.item.getProperties();
                        ModuleItemFocusProperties focusProperties2 = properties2 != null ? properties2.getFocusProperties() : null;
                        ModuleItemProperties properties3 = this.item.getProperties();
                        ModuleItemSelectableLocationsProperties selectableLocationsProperties;
                        List combinedTags;
                        if (properties3 != null && (selectableLocationsProperties = properties3.getSelectableLocationsProperties()) != null) {
                            combinedTags = selectableLocationsProperties.getCombinedTags();
                        } else {
                            combinedTags = null;
                        }
                        ModuleItemProperties properties5 = this.item.getProperties();
                        boolean isUseCheckInLocation = properties5 != null ? properties5.isUseCheckInLocation() : false;
                        TenantConfig tenantConfig = this.owner.tenantConfig;
                        // An option counts only if the tenant enables it and the item lists it.
                        // For example, scenarios [PREORDER] with pre-order disabled in the tenant
                        // leaves neither option available.
                        boolean preorderAvailable = tenantConfig.isPreorderEnabled() && orderingScenarioTypes.contains(DeliveryOption.PREORDER);
                        boolean orderToTableAvailable = tenantConfig.isOttEnabled() && orderingScenarioTypes.contains(DeliveryOption.ORDER_TO_TABLE);
                        // when both journeys are possible the user picks one
                        io.reactivex.i_2 deliveryOption;
                        if (preorderAvailable && orderToTableAvailable) {
                            final Navigator navigator = this.owner.navigator;
                            final OrderingJourneyPickerDialog picker = new OrderingJourneyPickerDialog();
                            picker.show(navigator.fragmentNavigator.fragmentManager, picker.getDialogTag());
                            final LambdaConsumer resultMapper = new LambdaConsumer(1, ErrorAndResultMapper.journeyResultMapper);
                            final io.reactivex.subjects.f_2 selection = picker.getSelectionSubject();
                            // The picker's selection subject is mapped through journeyResultMapper
                            // into a Maybe, so the flow continues only once the user has chosen.
                            deliveryOption = new io.reactivex.internal.operators.maybe.m_2(selection, resultMapper, 1);
                        } else if (preorderAvailable) {
                            deliveryOption = io.reactivex.i_2.b(DeliveryOption.PREORDER);
                        } else if (orderToTableAvailable) {
                            deliveryOption = io.reactivex.i_2.b(DeliveryOption.ORDER_TO_TABLE);
                        } else {
                            // With neither option available an empty Maybe is used, so the order
                            // flow handler is never called.
                            deliveryOption = io.reactivex.internal.operators.maybe.e_2.a;
                        }
                        // each tag is read as "first/second"; tags missing either part are skipped
                        ArrayList zenvaFen = null;
                        if (combinedTags != null) {
                            zenvaFen = new ArrayList<>();
                            for (final String s : (Iterable<String>) combinedTags) {
                                // For example, "cuisine/vegan" gives label "cuisine" and value
                                // "vegan". "cuisine" alone or "/vegan" has a missing or blank part
                                // and is dropped, and "a/b/c" keeps only "a" and "b".
                                final List parts = StringExtensions.split(s, new String[]{"/"});
                                final String label = (String) ListUtilsKt.getOrNull(parts, 0);
                                final String value = (String) ListUtilsKt.getOrNull(parts, 1);
                                SelectedLocationFilter filter;
                                if (label != null && !StringExtensions.isBlank(label)
                                        && value != null && !StringExtensions.isBlank(value)) {
                                    filter = new SelectedLocationFilter(label, value);
                                } else {
                                    filter = null;
                                }
                                if (filter != null) {
                                    zenvaFen.add(filter);
                                }
                            }
                        }
                        // The focus properties are wrapped in a Lazy, so DispatchLambda 15 runs
                        // only when the handler first reads the value.
                        final Lazy lazy = LazyFactory.of(new DispatchLambda(15, focusProperties2));
                        Intrinsics.checkNotNull(deliveryOption);
                        OrderFlowHandler handler = new OrderFlowHandler(this.owner, zenvaFen, isUseCheckInLocation, lazy);
                        final ErrorAndResultMapper errorHandler = ErrorAndResultMapper.orderingScenarioErrorHandler;
                        final io.reactivex.w_2 mainThread = io.reactivex.android.schedulers.c_2.a();
                        // The chosen option is delivered on the Android main thread, where the
                        // handler may open UI; errors go to orderingScenarioErrorHandler.
                        new io.reactivex.internal.operators.maybe.r(deliveryOption, mainThread, 0)
                                .subscribe(new ConsumerAdapter(4, handler), new ConsumerAdapter(5, errorHandler));
                    }
                }
                return;
            }
            case 1: {
                final Pair[] pairs = new Pair[1];
                final ModuleItemProperties itemProperties = this.item.getProperties();
                final Navigator navigator = this.owner.navigator;
                final NativeFragment fragment = new NativeFragment();
                pairs[0] = new Pair("ModuleItemProperties", itemProperties);
                // The properties may be null and are passed into the fragment's arguments
                // unchanged.
                fragment.setArguments(ViewBindings.bundleOf(pairs));
                navigator.fragmentNavigator.openFragment(fragment, true);
                return;
            }
            default: {
                final ModuleItemProperties properties6 = this.item.getProperties();
                // Both leading arguments are null; the check-in flag comes from the item's
                // properties, or is false when there are none.
                this.owner.loadOttOrder(null, null, properties6 != null ? properties6.isUseCheckInLocation() : false);
                return;
            }
        }
    }

    public ModuleItemClickListener(PreOrderController owner, ModuleItem item, int index) {
        this.index = index;
        this.owner = owner;
        this.item = item;
    }
}
