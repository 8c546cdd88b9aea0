/*
 * Adapter for an order's item list with two row kinds. OrderTitleItem rows use view type 0 and
 * TitleViewHolder, and every other item uses type 1 and ItemViewHolder. onCreateViewHolder builds
 * a holder and styles its text through the ThemeManager. onBindViewHolder fills it: an
 * OrderLineItem shows count, name, optional extras and price, and an OrderSummaryItem shows its
 * label and price. Prices are formatted by CurrencyFormatter using the TenantConfig.
 */
package app.order.ui;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.codes.EnumLabels;
import app.rx2.CurrencyFormatter;
import app.tenant.TenantConfig;
import app.ui.list.BaseListAdapter;
import com.gourmetburgerkitchen.app.R;

import app.format.PriceFormatUtils;

import java.text.NumberFormat;

import kotlin.jvm.internal.Intrinsics;
import orderlist.OrderLineItem;
import orderlist.OrderListItem;
import orderlist.OrderSummaryItem;
import orderlist.OrderTitleItem;
import text.StringExtensions;
import app.theme.ThemeManager;
import app.util.ViewUtils;

public final class OrderItemsAdapter extends BaseListAdapter {
    public final ThemeManager binder;
    public final TenantConfig currency;

    public OrderItemsAdapter(ThemeManager themeManager, TenantConfig tenantConfig) {
        this.binder = themeManager;
        this.currency = tenantConfig;
    }

    @Override
    public final int getItemViewType(int position) {
        // Every item that is not a title maps to 1, so line items and summary items share one
        // layout.
        return getItemAt(position) instanceof OrderTitleItem ? 0 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        OrderListItem item = (OrderListItem) getItemAt(position);
        // A title holder paired with an item that is not a title is left unchanged.
        if (baseViewHolder instanceof TitleViewHolder) {
            if (item instanceof OrderTitleItem) {
                String string = ((OrderTitleItem) item).title;
                ((TitleViewHolder) baseViewHolder).titleView.setText(string);
                return;
            }
            return;
        }
        if (baseViewHolder instanceof ItemViewHolder) {
            boolean z = item instanceof OrderLineItem;
            TenantConfig tenantConfig = this.currency;
            if (z) {
                ItemViewHolder itemViewHolder = (ItemViewHolder) baseViewHolder;
                Context context = baseViewHolder.itemView.getContext();
                OrderLineItem lineItem = (OrderLineItem) item;
                Object[] objArr = {PriceFormatUtils.formatCount(lineItem.quantity)};
                // The formatted quantity is inserted into the counter_placeholder string resource.
                String service = context.getString(R.string.counter_placeholder, objArr);
                itemViewHolder.selectionCount.setText(service);
                String string2 = lineItem.name;
                itemViewHolder.itemName.setText(string2);
                String string3 = lineItem.extras;
                // Null or blank extras hide the view. Visibility is set on both branches because
                // holders are reused, so a recycled row would otherwise keep the previous row's
                // state.
                boolean z2 = string3 == null || StringExtensions.isBlank(string3);
                TextView extrasView = itemViewHolder.itemExtras;
                if (z2) {
                    ViewUtils.setVisible(extrasView, false);
                } else {
                    ViewUtils.setVisible(extrasView, true);
                    extrasView.setText(string3);
                }
                NumberFormat numberFormat = CurrencyFormatter.currencyFormat;
                String strFormatCurrency = CurrencyFormatter.formatCurrency(tenantConfig, lineItem.price);
                itemViewHolder.priceTv.setText(strFormatCurrency);
                return;
            }
            // Items that are neither line nor summary items leave the holder as it was.
            if (item instanceof OrderSummaryItem) {
                ItemViewHolder itemViewHolder2 = (ItemViewHolder) baseViewHolder;
                // 8 is View.GONE, so summary rows never show extras.
                itemViewHolder2.itemExtras.setVisibility(8);
                OrderSummaryItem summaryItem = (OrderSummaryItem) item;
                String string5 = summaryItem.label;
                // The summary label goes into the count view rather than the name view.
                itemViewHolder2.selectionCount.setText(string5);
                NumberFormat numberFormat2 = CurrencyFormatter.currencyFormat;
                String strFormatCurrency2 = CurrencyFormatter.formatCurrency(tenantConfig, summaryItem.price);
                itemViewHolder2.priceTv.setText(strFormatCurrency2);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ThemeManager themeManager = this.binder;
        if (viewType != 0) {
            if (viewType != 1) {
                // Any view type other than 0 or 1 throws IllegalArgumentException, with the type
                // appended to the message.
                throw new IllegalArgumentException(EnumLabels.concatWithInt("Invalid View Type: ", viewType));
            }
            int baseViewType = BaseViewHolder.viewType;
            ItemViewHolder itemViewHolder = new ItemViewHolder(viewGroup);
            // All four item text views get the same text styling.
            themeManager.styleText(itemViewHolder.selectionCount);
            themeManager.styleText(itemViewHolder.itemName);
            themeManager.styleText(itemViewHolder.itemExtras);
            themeManager.styleText(itemViewHolder.priceTv);
            return itemViewHolder;
        }
        int baseViewType = BaseViewHolder.viewType;
        TitleViewHolder titleViewHolder = new TitleViewHolder(viewGroup);
        // Titles get styleTitle instead of styleText.
        themeManager.styleTitle(titleViewHolder.titleView);
        return titleViewHolder;
    }
}
