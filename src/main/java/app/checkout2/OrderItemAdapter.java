/*
 * Binds CheckoutOrderItem rows with a quantity counter, a title, a price formatted for the tenant,
 * and a modifiers line that is hidden when blank. Rows are clickable only when an onItemClick
 * function was given. Text styles are applied once per holder at creation. A click goes to an
 * ActionClickListener built from this adapter, code 1 and the holder.
 */
package app.checkout2;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import app.format.PriceFormatUtils;
import kotlin.jvm.internal.Intrinsics;
import app.rx2.CurrencyFormatter;
import text.StringExtensions;
import app.theme.ThemeManager;
import app.tenant.TenantConfig;
import app.ui.list.BaseListAdapter;
import app.util.ViewUtils;
import com.gourmetburgerkitchen.app.R;
import com.elnono.base.ui.custom_views.DefaultFontTextView;

public final class OrderItemAdapter extends BaseListAdapter {

    public final ThemeManager theme;
    public final TenantConfig configManager;
    public final Function1 onItemClick;

    public OrderItemAdapter(ThemeManager theme, TenantConfig configManager, Function1 onItemClick) {
        this.theme = theme;
        this.configManager = configManager;
        this.onItemClick = onItemClick;
    }

    @Override public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        OrderItemViewHolder holder = (OrderItemViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        CheckoutOrderItem item = (CheckoutOrderItem) getItem(i);
        int quantity = item.quantity;
        DefaultFontTextView counterText = holder.counterText;
        // A quantity of 0 or less leaves the counter empty. A quantity of 2 formats 2 into the
        // counter_placeholder string.
        if (quantity > 0) {
            counterText.setText(holder.itemView.getContext().getString(R.string.counter_placeholder, PriceFormatUtils.formatInteger(Integer.valueOf(item.quantity))));
        }
        else {
            counterText.setText(null);
        }
        holder.productNameText.setText(item.title);
        // The price is always formatted and shown, even when it is 0.
        holder.priceText.setText(CurrencyFormatter.formatCurrency(this.configManager, item.price));
        holder.modifiersText.setText(item.subtitle);
        DefaultFontTextView modifiersText = holder.modifiersText;
        // Visibility is read back from the view after setText, so a null subtitle, which leaves
        // the view with empty text, also hides the line.
        CharSequence text = modifiersText.getText();
        Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
        ViewUtils.setVisible(modifiersText, !StringExtensions.isBlank(text));
        // onItemClick is final, so all rows of one adapter are either clickable or not. Both
        // branches set the listener and the clickable flag.
        if (this.onItemClick != null) {
            holder.itemView.setClickable(true);
            holder.itemView.setOnClickListener(new ActionClickListener(this, 1, holder));
        }
        else {
            holder.itemView.setOnClickListener(null);
            holder.itemView.setClickable(false);
        }
    }

    /**
     * Styling happens here, once per holder, rather than on every bind.
     */
    @Override public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        OrderItemViewHolder holder = new OrderItemViewHolder(viewGroup);
        ThemeManager theme = this.theme;
        theme.applyTextStyle(holder.counterText);
        theme.applyTextStyle(holder.productNameText);
        theme.applyTextStyle(holder.priceText);
        theme.applyTextStyle(holder.modifiersText);
        return holder;
    }
}
