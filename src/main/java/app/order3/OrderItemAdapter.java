/*
 * RecyclerView adapter that lists order summary items, diffing lists with a MultiTypeDiffCallback.
 * onCreateViewHolder applies the theme font to all four text views of each new holder, and
 * onBindViewHolder fills in an item's count, title, price and modifiers. showPrices is read on
 * every bind, so after it changes, rows show the new setting only once they are rebound.
 */
package app.order3;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gourmetburgerkitchen.app.R;

import app.checkout4.OrderSummaryItemBinding;
import app.diff.MultiTypeDiffCallback;
import app.format.PriceFormatUtils;
import app.rx2.CurrencyFormatter;
import app.tenant.TenantConfig;
import app.theme.ThemeManager;
import app.util.ViewUtils;
import app.ui.list.BaseListAdapter;

import m7.n_2;

import rl.l_2;

import java.text.NumberFormat;

public final class OrderItemAdapter extends BaseListAdapter {
    public static final MultiTypeDiffCallback DIFF_CALLBACK;

    static {
        DIFF_CALLBACK = new MultiTypeDiffCallback(11);
    }

    public final ThemeManager fontApplier;
    public final TenantConfig tenantConfig;
    /**
     * Defaults to false, so prices stay hidden until a caller sets it.
     */
    public boolean showPrices;

    public OrderItemAdapter(ThemeManager fontApplier, TenantConfig tenantConfig) {
        super(DIFF_CALLBACK);
        this.fontApplier = fontApplier;
        this.tenantConfig = tenantConfig;
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OrderItemViewHolder viewHolder = (OrderItemViewHolder)holder;
        n_2.o(viewHolder, "viewHolder");
        OrderItemSummary item = (OrderItemSummary)this.getItem(position);
        OrderSummaryItemBinding binding = (OrderSummaryItemBinding)viewHolder.binding;
        TextView counterView = binding.counterTv;
        // The count is formatted by PriceFormatUtils and placed into the counter_placeholder
        // string resource.
        String text = viewHolder.itemView.getContext().getString(R.string.counter_placeholder, new Object[]{PriceFormatUtils.format(item.count)});
        counterView.setText(text);
        binding.titleTv.setText(item.title);
        TextView priceView = binding.priceTv;
        // Both branches set visibility because holders are recycled; without the else, a row could
        // keep a visible price from an earlier item.
        if(this.showPrices) {
            NumberFormat numberFormat = CurrencyFormatter.NUMBER_FORMAT;
            // Formatted using the tenant's configuration, so currency display follows the tenant.
            text = CurrencyFormatter.formatCurrency(this.tenantConfig, item.price);
            priceView.setText(text);
            n_2.m(priceView, "priceTv");
            ViewUtils.setVisible(priceView, true);
        }
        else {
            n_2.m(priceView, "priceTv");
            ViewUtils.setVisible(priceView, false);
        }

        String modifiers = item.modifiers;
        // Extras are hidden when modifiers is null or when l_2.W0 returns true for it.
        boolean hideExtras = modifiers == null || l_2.W0(modifiers);

        TextView extrasView = binding.itemExtras;

        if(hideExtras) {
            n_2.m(extrasView, "itemExtras");
            ViewUtils.setVisible(extrasView, false);
        }
        else {
            n_2.m(extrasView, "itemExtras");
            ViewUtils.setVisible(extrasView, true);
            // Text is set only when shown; a hidden view may keep old text, which does not show
            // while it is invisible.
            extrasView.setText(modifiers);
        }
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        n_2.o(parent, "parent");
        OrderItemViewHolder viewHolder = new OrderItemViewHolder(parent);
        OrderSummaryItemBinding binding = (OrderSummaryItemBinding)viewHolder.binding;
        ThemeManager themeManager = this.fontApplier;
        // Fonts and the 12 sp extras size do not depend on the item, so they are applied once per
        // holder here rather than on each bind.
        themeManager.applyFont(binding.counterTv);
        themeManager.applyFont(binding.titleTv);
        themeManager.applyFont(binding.itemExtras);
        themeManager.applyFont(binding.priceTv);
        binding.itemExtras.setTextSize(12.0F);
        return viewHolder;
    }
}
